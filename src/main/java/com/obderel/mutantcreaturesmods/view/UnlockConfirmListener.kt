/*
 * Runs when the user confirms the unlock dialog and loads and shows a rewarded ad. After a
 * completed watch it marks the item unlocked, reruns the search and opens the item's detail
 * screen. If the ad reports an error, it shows a generic error toast instead.
 */
package com.obderel.mutantcreaturesmods.view

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.util.showActivityToast
import com.obderel.mutantcreaturesmods.util.toResource
import com.obderel.mutantcreaturesmods.viewmodelkaje.setItemUnlocked
import kotlinx.coroutines.launch

class UnlockConfirmListener(
    private val activity: SearchActivitykaje,
    private val resource: RawResourceDto
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Unlock the item and open it once the rewarded ad has been watched
        activity.adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { watched, hasError ->
            if (watched) {
                val toastText = String.format(activity.getString(R.string.item_is_unlocked), resource.name)
                showActivityToast(activity, toastText)
                // These steps run in order in one coroutine on the activity's lifecycle scope, so
                // the unlock comes before the search retry and the detail screen. The work stops
                // if the activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.resourceViewModel.setItemUnlocked(resource)
                    SearchActivitykaje.retrySearch(activity)
                    val intent = DetailActivitykaje.createIntent(activity, resource.toResource())
                    activity.startActivity(intent)
                }
            } else if (hasError) {
                val toastText = activity.getString(R.string.something_happened)
                showActivityToast(activity, toastText)
            }
        }
    }
}
