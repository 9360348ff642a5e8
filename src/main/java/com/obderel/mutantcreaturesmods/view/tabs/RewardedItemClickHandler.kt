/*
 * Handles a tap on a resource item: logs it, caches it in the view model, then branches. A
 * rewarded item that isn't unlocked gets a dialog whose Watch button starts the rewarded-ad unlock
 * flow. Any other item shows an interstitial, and AdResultCallback opens the item when no ad is
 * shown.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import androidx.appcompat.app.AlertDialog
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.util.toResource
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel

class RewardedItemClickHandler(val fragment: BaseTabFragment) : (RawResourceDto) -> Unit {

    override fun invoke(dto: RawResourceDto) {
        val viewModel = fragment.viewModel
        viewModel.logItemClick()
        // The resource is cached before the branch, so it is set whichever path runs.
        viewModel.postEvent(ResourceViewModel.UiEvent.CacheResourceEvent(dto.toResource()))
        if (dto.rewarded && dto.unlocked.not()) {
            val builder = AlertDialog.Builder(fragment.requireContext())
            builder.setCancelable(true)
            val itemName = dto.name
            val lockedTitle = fragment.getString(R.string.item_is_locked)
            val formatArgs = arrayOf(itemName)
            // The item name fills the format placeholder in the locked-item title string.
            val title = String.format(lockedTitle, *formatArgs)

            builder.setTitle(title)
            val message = fragment.getString(R.string.please_watch)
            builder.setMessage(message)
            val watchLabel = fragment.getString(R.string.watch)
            builder.setPositiveButton(
                watchLabel,
                UnlockDialogClickListener(fragment)
            )
            val alertDialog = builder.create()

            alertDialog.show()
        } else {
            fragment.adsManager.showInterstitial(
                activity = fragment.requireActivity(),
                fm = fragment.childFragmentManager,
                onResult = AdResultCallback(this)
            )
        }
    }
}
