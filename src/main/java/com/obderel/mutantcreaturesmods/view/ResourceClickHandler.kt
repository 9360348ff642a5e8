/*
 * Handles a tap on a search result. It logs the tap and caches the mapped resource through the
 * view model. For a locked rewarded item it then offers to watch a rewarded ad; otherwise it shows
 * an interstitial whose result goes to an ItemClickCallback.
 */
package com.obderel.mutantcreaturesmods.view

import androidx.appcompat.app.AlertDialog
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.util.toResource
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel

class ResourceClickHandler(
    val wrapper: SearchActivityWrapper
) : (RawResourceDto) -> Unit {

    override fun invoke(dto: RawResourceDto) {
        val activity = wrapper.activity
        activity.resourceViewModel.logItemClick()
        val resource = dto.toResource()
        // This is posted on every click before the lock check, so it happens whether or not the
        // item is locked.
        activity.resourceViewModel.postEvent(ResourceViewModel.UiEvent.CacheResourceEvent(resource))

        // Only items that are rewarded and not yet unlocked get the dialog; for example,
        // rewarded=true with unlocked=true goes to the interstitial branch.
        if (dto.rewarded && !dto.unlocked) {
            // Locked rewarded item: offer to watch an ad to unlock it
            AlertDialog.Builder(activity).run {
                setCancelable(true)
                setTitle(String.format(activity.getString(R.string.item_is_locked), dto.name))
                setMessage(activity.getString(R.string.please_watch))
                setPositiveButton(
                    activity.getString(R.string.watch),
                    UnlockConfirmListener(activity, dto)
                )
                show()
            }
        } else {
            activity.adManager.showInterstitial(
                activity,
                activity.supportFragmentManager,
                onResult = ItemClickCallback(this)
            )
        }
    }
}
