/*
 * Drives the unlock step after the locked-item dialog: pressing its button loads and shows a
 * rewarded ad, and a result callback reacts to the outcome. When the reward is earned, it toasts,
 * marks the cached item unlocked within the view model scope, and refreshes the adapter. When
 * showing fails, it toasts an error; otherwise it does nothing.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.util.showFragmentToast
import com.obderel.mutantcreaturesmods.viewmodelkaje.setCachedItemUnlocked
import kotlinx.coroutines.launch

class UnlockDialogClickListener(private val fragment: BaseTabFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.adsManager.loadAndShowRewarded(
            activity = fragment.requireActivity(),
            fm = fragment.childFragmentManager,
            onResult = UnlockResultCallback(fragment)
        )
    }
}

// watched: the reward was earned, hasError: showing the ad failed
class UnlockResultCallback(private val fragment: BaseTabFragment) : (Boolean, Boolean) -> Unit {

    override fun invoke(watched: Boolean, hasError: Boolean) {
        if (watched) {
            val toastText = fragment.getString(R.string.unlocked)
            fragment.showFragmentToast(toastText)
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch { viewModel.setCachedItemUnlocked() }
            // Refreshing reloads the paging data so the list can show the item's new state.
            fragment.adapter.refresh()
        } else if (hasError) {
            val toastText = fragment.getString(R.string.something_happened)
            fragment.showFragmentToast(toastText)
        }
    }
}
