/*
 * Drives an AppLovin MAX rewarded ad from load to reward: it dismisses the loading dialog at each
 * stage, shows the ad held in the ref once loaded, and reports through the callback. The callback
 * receives (true, false) when the user is rewarded and (false, true) when loading or display
 * fails. Closing the ad reports nothing.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

/**
 * adRef must hold a MaxRewardedAd, since onAdLoaded casts its element to one.
 */
class RewardedAdListener(
    private val loadingDialog: ProgressDialogFragment,
    private val adRef: Ref.ObjectRef<Any?>,
    private val callback: (success: Boolean, isLoadError: Boolean) -> Unit
) : MaxRewardedAdListener {

    // The form AdManager builds it in: the ad itself goes into the ref that onAdLoaded shows
    constructor(
        dialog: ProgressDialogFragment,
        rewardedAd: MaxRewardedAd,
        callback: (success: Boolean, isLoadError: Boolean) -> Unit
    ) : this(dialog, Ref.ObjectRef<Any?>().apply { element = rewardedAd }, callback)

    override fun onAdLoaded(ad: MaxAd?) {
        loadingDialog.dismiss()
        (adRef.element as MaxRewardedAd).showAd()
    }

    override fun onAdDisplayed(ad: MaxAd?) {
        loadingDialog.dismiss()
    }

    /**
     * Hiding after a reward adds no callback, so the earlier onUserRewarded result stands.
     */
    override fun onAdHidden(ad: MaxAd?) {
        loadingDialog.dismiss()
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        loadingDialog.dismiss()
        callback.invoke(false, true)
    }

    // Reported as a failed load, as the other networks report a failed show
    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
        loadingDialog.dismiss()
        callback.invoke(false, true)
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {}

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
        callback.invoke(true, false)
    }

}
