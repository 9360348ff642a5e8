/*
 * Handles the interstitial outcome: when no ad was shown, posts OpenEvent to the owning fragment's
 * view model.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel

class AdResultCallback(private val owner: RewardedItemClickHandler) : (Boolean) -> Unit {

    override fun invoke(adShown: Boolean) {
        if (!adShown) {
            owner.fragment.viewModel.postEvent(ResourceViewModel.UiEvent.OpenEvent)
        }
    }
}
