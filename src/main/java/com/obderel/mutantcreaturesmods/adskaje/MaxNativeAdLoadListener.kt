/*
 * Receives AppLovin MAX native ads for the backup path. It destroys the previous ad held in the
 * shared ref through the manager's nativeAdLoader, then replaces all views under adBinding's root
 * with the new ad view.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import kotlin.jvm.internal.Ref

class MaxNativeAdLoadListener(
    private val manager: ApplovinMaxAdManager,
    private val adRef: Ref.ObjectRef<MaxAd?>,
    private val adBinding: NativeAdLayoutBinding
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Cleanup any pre-existing native ad to prevent memory leaks.
        adRef.element?.let { manager.nativeAdLoader.destroy(it) }
        // Save ad for cleanup.
        adRef.element = ad

        // Add ad view to view.
        adBinding.root.let {
            // Removing first leaves only the new ad view under the root.
            it.removeAllViews()
            it.addView(nativeAdView)

        }
    }

    /**
     * Failures are ignored, and the root keeps its current views.
     */
    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onNativeAdClicked(ad: MaxAd) {}

}
