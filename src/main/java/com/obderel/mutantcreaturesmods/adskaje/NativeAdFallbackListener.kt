package com.obderel.mutantcreaturesmods.adskaje

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.obderel.mutantcreaturesmods.model.AdType

/**
 * When the primary native ad fails to load, hands the same layout to whichever network the ad rule
 * names as native backup.
 */
class NativeAdFallbackListener(
    private val adManager: AdManager,
    private val adLayout: FrameLayout,
    private val activity: Activity
) : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
            super.onAdClosed()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Code to be executed when an ad request fails.
            when (adManager.appPreference.adRule?.nativeBackup) {
                AdType.Fan.name -> {
                    adManager.fanAds.loadNativeAd(adLayout)
                }

                AdType.ApplovinMax.name -> {
                    adManager.applovinMaxAds.loadNativeAd(activity, adLayout)
                }

                else -> {
                }
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
            super.onAdOpened()
        }

    }
