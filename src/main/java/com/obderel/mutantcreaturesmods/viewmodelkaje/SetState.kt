/*
 * Wraps a ResourceState in an Event and publishes it through the view model's mutableState using
 * postValue.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import com.obderel.mutantcreaturesmods.util.Event
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel.ResourceState

fun ResourceViewModel.setState(
    state: ResourceState
) {
    mutableState.postValue(Event(state))
}
