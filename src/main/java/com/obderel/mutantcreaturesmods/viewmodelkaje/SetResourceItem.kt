/*
 * Sets the current resource and fetches its properties by id, initialising resourceProperties.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import com.obderel.mutantcreaturesmods.model.Resource

fun ResourceViewModel.setResourceItem(resource: Resource){
    mutableResource.value = resource
    resourceProperties = dataRepository.getProperties(resource.id)
}
