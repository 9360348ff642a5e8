package com.obderel.mutantcreaturesmods.view.tabs

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.util.showFragmentToast
import com.obderel.mutantcreaturesmods.viewmodelkaje.setCachedItemUnlocked
import kotlinx.coroutines.launch

class UnlockDialogClickListener(private val fragment: BaseTabFragment) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        fragment.adsManager.loadAndShowRewarded(
            activity = fragment.requireActivity(),
            fm = fragment.childFragmentManager,
            onResult = UnlockResultCallback(fragment)
        )
    }
}

// p1: the reward was earned, p2: showing the ad failed
class UnlockResultCallback(private val fragment: BaseTabFragment) : (Boolean, Boolean) -> Unit {

    /**
     * A reward always wins over a failure; when neither flag is set, as when the ad is closed
     * early, nothing is shown.
     */
    override fun invoke(p1: Boolean, p2: Boolean) {
        if (p1) {
            val string = fragment.getString(R.string.unlocked)
            fragment.showFragmentToast(string)
            val viewModel = fragment.viewModel
            // Launched in the view model scope, so the job is not tied to the fragment view.
            viewModel.viewModelScope.launch { viewModel.setCachedItemUnlocked() }
            // The refresh runs right after the launch without waiting for it, so the reload may
            // still show the old locked state.
            fragment.adapter.refresh()
        } else if (p2) {
            val owner: Fragment = fragment
            val string = owner.getString(R.string.something_happened)
            owner.showFragmentToast(string)
        }
    }
}
