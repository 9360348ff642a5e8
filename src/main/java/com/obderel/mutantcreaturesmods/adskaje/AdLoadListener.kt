/*
 * Listens to a Google native ad request and, when it fails, loads a backup native ad from the
 * network named by the stored ad rule's nativeBackup field. A Facebook backup is drawn into
 * adBinding by FacebookNativeAdRenderer. An AppLovin MAX backup goes through a MaxNativeAdLoader,
 * whose MaxNativeAdLoadListener puts the ad view under adBinding's root. A successful load is only
 * logged, and the other callbacks just defer to the base class.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.util.Log
import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.obderel.mutantcreaturesmods.model.AdType
import kotlin.jvm.internal.Ref

class AdLoadListener(
    private val adManager: AdManager,
    private val adBinding: NativeAdLayoutBinding,
    private val activity: FragmentActivity?
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
    }

    override fun onAdClosed() {
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val adRule = adManager.appPreference.getAdRule()
        // A null rule, or a nativeBackup that matches neither Fan nor ApplovinMax, falls through
        // the when, and no backup is loaded.
        when (adRule?.nativeBackup) {
            AdType.Fan.name -> {
                adManager.fanAds.apply {
                    // FAN Ads
                    val nativeAd = NativeAd(context, adModel?.nativeAd)
                    // Set a listener to get notified on changes or
                    // when the user interact with the ad.
                    nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                            .withAdListener(FacebookNativeAdRenderer(adManager.fanAds, nativeAd, adBinding))
                            .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            .build()
                    )
                }

            }
            AdType.ApplovinMax.name -> {
                // With a null activity the MAX backup is skipped, since MaxNativeAdLoader is built
                // from the activity.
                if (activity != null) {
                    adManager.applovinMaxAds.apply {
                        // Holds the previously loaded ad so it can be destroyed on reload.
                        val adRef = Ref.ObjectRef<MaxAd?>()
                        // The loader is stored on the manager, so the listener later destroys old
                        // ads through this same loader.
                        nativeAdLoader = MaxNativeAdLoader(adModel?.nativeAd, activity)
                        nativeAdLoader.setNativeAdListener(MaxNativeAdLoadListener(this, adRef, adBinding))
                        nativeAdLoader.loadAd()
                    }
                }
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("ADS_MANAGER", "Native Ad loaded")
    }

    override fun onAdOpened() {
        super.onAdOpened()
    }
}
