/*
 * Places each AppLovin MAX native ad into a given FrameLayout. It first destroys the previously
 * loaded ad through the manager's nativeAdLoader, and the ref keeps the last ad between loads.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import kotlin.jvm.internal.Ref

class MaxNativeAdFrameListener(
    private val manager: ApplovinMaxAdManager,
    private val adRef: Ref.ObjectRef<MaxAd?>,
    private val container: FrameLayout
) : MaxNativeAdListener() {
    override fun onNativeAdLoaded(nativeAdView: MaxNativeAdView?, ad: MaxAd) {
        // Cleanup any pre-existing native ad to prevent memory leaks.
        adRef.element?.let { manager.nativeAdLoader.destroy(it) }
        // Save ad for cleanup.
        adRef.element = ad

        // Add ad view to view.
        container.let {
            // Clearing first keeps only the newest ad view in the container.
            it.removeAllViews()
            it.addView(nativeAdView)

        }
    }

    /**
     * A failed load changes nothing, so the container keeps whatever it showed.
     */
    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onNativeAdClicked(ad: MaxAd) {}

}
