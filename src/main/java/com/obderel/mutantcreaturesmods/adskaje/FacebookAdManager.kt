/*
 * Holds a context and an AdModel whose ids drive Facebook interstitial and native ads.
 * loadInterstitial shows the interstitial as soon as it loads and reports through the callback.
 * loadNativeAd requests a native ad that FacebookNativeFrameRenderer draws into a given
 * FrameLayout. adModel must be set before the interstitial is first used, because the lazy
 * InterstitialAd reads its id only once.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.content.Context
import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.obderel.mutantcreaturesmods.model.AdModel
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment

class FacebookAdManager(@JvmField val context: Context) {

    @JvmField
    var nativeAdHeight = 1000


    private val interstitialAd: InterstitialAd by lazy { InterstitialAd(context, adModel?.interstitial) }

    @JvmField
    var adModel: AdModel? = null


    fun loadInterstitial(loadingAlertDialog: ProgressDialogFragment, callback: (isAdLoaded: Boolean) -> Unit) {

        val listener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad?) {}

            // The dialog is dismissed before show so it is not left over the ad.
            override fun onAdLoaded(ad: Ad?) {
                loadingAlertDialog.dismiss()
                getInterstitialAd().show()
            }

            override fun onAdClicked(ad: Ad?) {}

            override fun onError(ad: Ad?, adError: AdError?) {
                loadingAlertDialog.dismiss()
                callback.invoke(false)
            }

            override fun onLoggingImpression(ad: Ad?) {}

            // The callback never receives true here: both a load error and the ad's dismissal
            // report false.
            override fun onInterstitialDismissed(ad: Ad?) {
                loadingAlertDialog.dismiss()
                callback.invoke(false)
            }
        }

        // The same lazy instance is configured and loaded, so each call reuses one InterstitialAd
        // with a new listener.
        getInterstitialAd().loadAd(getInterstitialAd().buildLoadAdConfig().withAdListener(listener).build())


    }

    @JvmName("facebookInterstitialAd")
    fun getInterstitialAd() = interstitialAd

    // The native backup on the detail screen: a Facebook native ad rendered into the layout
    fun loadNativeAd(layout: FrameLayout) {
        val nativeAd = NativeAd(context, adModel?.nativeAd)
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                .withAdListener(FacebookNativeFrameRenderer(this, nativeAd, layout))
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }
}
