/*
 * Coordinates AdMob interstitial, rewarded, banner and native ads, switching to a backup network
 * named in the stored ad rule when AdMob has nothing to show. assignAdModels must run first,
 * because the AdMob unit ids and each backup manager's model come from the server's AdModel list.
 * loadInterstitial caches an interstitial in interstitialAd, and showInterstitial later uses it or
 * falls back to a backup loader. Each full-screen flow opens a ProgressDialogFragment and passes
 * it, together with the caller's result callback, to whichever callback or loader finishes the
 * flow.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.adsbase.StartAppAd
import com.obderel.mutantcreaturesmods.App
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding
import com.obderel.mutantcreaturesmods.model.AdModel
import com.obderel.mutantcreaturesmods.model.AdType
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment

/**
 * The constructor takes one manager per backup network, while AdMob state lives in this class; the
 * listener classes reach the backups through these public fields.
 */
class AdManager(
    application: Application,
    @JvmField
    val context: Context,
    @JvmField
    val appPreference: ConfigPreferences,
    @JvmField
    val fanAds: FacebookAdManager,
    @JvmField
    val unityAds: UnityInterstitialAdLoader,
    @JvmField
    val applovinMaxAds: ApplovinMaxAdManager,
    @JvmField
    val ironSourceAds: IronSourceInterstitialAdManager,
    @JvmField
    val startAppAds: StartAppAdManager
) {
    /**
     * The cast throws ClassCastException unless the Application is App; the app-open unit is
     * supplied later by assignAdModels.
     */
    private val appOpenAds = AppOpenAds(application as App)
    /**
     * Written only by the load callbacks in loadInterstitial and read by showInterstitial; it
     * stays null until a load succeeds and is reset to null after a failed load.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * The AdMob entry from the server list; while it is null, every AdMob load below gets a null
     * unit id.
     */
    private var adModel: AdModel? = null

    // The AdMob native unit the server names, for the list's ad rows
    fun nativeAdUnit() = adModel?.nativeAd

    /**
     * onResult is called with false directly when the click gate blocks the ad. In every other
     * case the dialog and onResult are handed to the show callback or a backup loader, which
     * finishes the flow.
     */
    fun showInterstitial(
        activity: Activity,
        fm: FragmentManager,
        overrideDelay: Boolean = false,
        onResult: (Boolean) -> Unit
    ) {
        val clickCount = appPreference.clickCount
        val interval = appPreference.adRule?.interval ?: 10
        // True means an ad may show now; for example, with interval 10 only
        // click counts 0, 10, 20 pass.
        val mayShowAd = clickCount % interval == 0
        // overrideDelay skips the gate, so with interval 10 and clickCount 7 the ad still shows.
        // This method only reads the click count and never changes it.
        if (!mayShowAd && !overrideDelay) {
            onResult(false)
            return
        }
        // The dialog opens before the branch so the user sees progress while a backup network
        // loads, and each branch below either hands it on or dismisses it.
        val dialog = ProgressDialogFragment()
        dialog.show(fm, "")
        // The callback is attached before show() so that dismissal and show-failure events reach
        // onResult; if no ad is cached, the safe call does nothing.
        interstitialAd?.fullScreenContentCallback = InterstitialShowCallback(
            this@AdManager,
            dialog,
            onResult,
            activity
        )

        if (interstitialAd != null) {
            interstitialAd?.show(activity)
        } else {
            // Handle the case where the interstitial ad wasn't ready.
            Log.d("interestial", "The interstitial ad wasn't ready yet.")
            // The rule names the backup as a string that is compared with AdType enum names, so
            // "Unity" leads to unityAds.loadInterstitial and an unknown name falls to else.
            when (appPreference.adRule?.interstitialBackup) {
                AdType.Fan.name -> {
                    fanAds.loadInterstitial(dialog, onResult)
                }

                AdType.Unity.name -> {
                    unityAds.loadInterstitial(activity, dialog, onResult)
                }

                AdType.ApplovinMax.name -> {
                    applovinMaxAds.loadInterstitial(activity, dialog, onResult)
                }

                AdType.IronSource.name -> {
                    ironSourceAds.loadInterstitial(activity, dialog, onResult)
                }

                AdType.StartApp.name -> {
                    startAppAds.loadInterstitial(
                        dialog,
                        onResult
                    )
                }

                else -> {
                    // Reached when there is no rule, no backup name or an unrecognised one; the
                    // caller gets false at once.
                    dialog.dismiss()
                    onResult(false)
                }
            }
        }
    }

    /**
     * The load runs asynchronously and returns nothing to the caller; the outcome appears only in
     * interstitialAd.
     */
    fun loadInterstitial() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adModel?.interstitial,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("interestial", "failed")
                    // Clearing the field sends the next showInterstitial to the backup network.
                    interstitialAd = null
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d("interestial", "Ad was loaded")
                    interstitialAd = ad
                }
            })
    }

    /**
     * find returns the first entry with a matching name, or null. The AdMob model and the app-open
     * init are set only while adModel is still null, so later calls do not replace them. The
     * backup models are overwritten on every call. startAppAds gets no model here.
     */
    fun assignAdModels(adModels: List<AdModel>) {
        if (adModel == null) {
            adModel = adModels.find {
                it.name == AdType.AdMob.name
            }
            // Called once, with a possibly null app-open unit id when the list has no AdMob entry.
            appOpenAds.init(adModel?.appOpen)
        }
        fanAds.adModel = adModels.find { it.name == AdType.Fan.name }
        unityAds.adModel = adModels.find { it.name == AdType.Unity.name }
        applovinMaxAds.adModel = adModels.find { it.name == AdType.ApplovinMax.name }
        ironSourceAds.adModel = adModels.find { it.name == AdType.IronSource.name }

    }


    /**
     * Loads and shows in one step. onResult receives (reward earned, second flag), and the second
     * flag is true only on the paths where no ad was shown. The backup branches pass onResult and
     * the dialog to their own listener classes.
     */
    fun loadAndShowRewarded(
        activity: Activity,
        fm: FragmentManager,
        onResult: (Boolean, Boolean) -> Unit
    ) {

        // This is a local var because the nested showRewardedAd and the load callback both read
        // and write it.
        var rewardedAd: RewardedAd? = null
        val dialog = ProgressDialogFragment()
        dialog.show(fm, "")

        // The dialog is dismissed before the ad appears. rewardEarned is set up fresh on each
        // call, so the dismissal handler reports only this showing.
        fun showRewardedAd() {
            var rewardEarned = false
            dialog.dismiss()
            if (rewardedAd != null) {

                rewardedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.d("--rewarded ad", "Ad was dismissed.")
                        rewardedAd = null
                        // Dismissal reports the flag, which is true only if the reward listener
                        // fired first; a user who closes the ad early gets (false, false).
                        onResult(rewardEarned, false)

                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.d("--rewarded ad", "Ad failed to show.")
                        rewardedAd = null
                        onResult(false, true)

                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.d("--rewarded ad", "Ad showed fullscreen content.")

                    }
                }
                rewardedAd!!.show(
                    activity,
                    OnUserEarnedRewardListener { rewardItem ->
                        // Handle the reward.
                        Log.d("--rewarded ad", "User earned the reward.")
                        // This write is what the dismissal callback later reports.
                        rewardEarned = true

                    })
            } else {
                onResult(false, true)
            }
        }
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(context,
            adModel?.rewarded,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // This runs only when AdMob failed to load. The same dialog and onResult
                    // travel into the chosen backup's listener.
                    when (appPreference.adRule?.rewardBackup) {
                        AdType.Unity.name -> {
                            // This local shadows the outer rewardedAd, so loading it does not
                            // affect showRewardedAd's null check.
                            val rewardedAd = unityAds.adModel?.rewarded?.let {
                                com.unity3d.mediation.RewardedAd(activity, it)
                            }
                            val rewardedListener = RewardedLoadListener(
                                dialog,
                                onResult,
                                rewardedAd
                            )
                            // If the Unity model has no rewarded id, nothing loads and the
                            // outer rewardedAd is null, so showRewardedAd reports (false, true).
                            rewardedAd?.load(rewardedListener)
                            if (rewardedAd == null) showRewardedAd()
                        }

                        AdType.ApplovinMax.name -> {
                            // The listener receives the same instance so that it can show the ad
                            // once loadAd completes.
                            val rewardedAd = MaxRewardedAd.getInstance(
                                applovinMaxAds.adModel?.rewarded, activity
                            )
                            rewardedAd.setListener(
                                RewardedAdListener(
                                    dialog = dialog,
                                    rewardedAd = rewardedAd,
                                    callback = onResult
                                )
                            )
                            rewardedAd.loadAd()
                            Log.d("Applovinmax", "Reward ad is loading.")
                        }

                        AdType.IronSource.name -> {
                            // The rewarded id from the backup model is passed where IronSource
                            // takes its key. The listener is registered before the show call so
                            // that it receives the outcome.
                            IronSource.init(activity, ironSourceAds.adModel?.rewarded, IronSource.AD_UNIT.REWARDED_VIDEO);
                            IronSource.setRewardedVideoListener(
                                IronSourceRewardedListener(
                                    dialog,
                                    onResult
                                )
                            );
                            IronSource.showRewardedVideo("DefaultRewardedVideo");
                        }

                        AdType.StartApp.name -> {
                            // This uses the StartAppAdManager's context rather than the activity
                            // passed in.
                            val startAppAd = StartAppAd(startAppAds.context)
                            startAppAd.loadAd(
                                StartAppAd.AdMode.REWARDED_VIDEO,
                                StartAppRewardedLoader(
                                    dialog,
                                    onResult,
                                    startAppAd
                                )
                            )
                        }

                        else -> {
                            // rewardedAd is still null here, so this dismisses the dialog and
                            // reports (false, true).
                            showRewardedAd()
                        }
                    }


                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("--rewarded ad", "loaded")
                    // The ad is stored before showing, because showRewardedAd reads the shared
                    // local.
                    rewardedAd = ad
                    showRewardedAd()

                }
            })
    }

    /**
     * Same as assignAdModels, including its first-call-only AdMob setup.
     */
    fun setAdModels(adModels: List<AdModel>) = assignAdModels(adModels)

    // Caches the interstitial for the next showInterstitial
    fun loadAds() = loadInterstitial()

    /**
     * An AdMob banner for the banner unit; BannerAdListener puts it into the container once loaded,
     * or the backup network's banner when it fails.
     */
    fun getBanner(container: FrameLayout, activity: Activity) {
        val adView = AdView(activity)
        // The unit id is null if assignAdModels has not run yet.
        adView.adUnitId = adModel?.banner
        adView.adListener = BannerAdListener(adView, this, container, activity)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * An AdMob native ad bound by NativeAdBinder into the container; on a failure
     * NativeAdFallbackListener loads the backup network's native ad into it.
     */
    fun bindAd(
        bannerContainer: FrameLayout,
        nativeBinding: NativeAdBinding,
        smallNativeBinding: NativeAdSmallBinding,
        activity: Activity
    ) {
        AdLoader.Builder(activity, adModel?.nativeAd)
            .forNativeAd(NativeAdBinder(this, bannerContainer, nativeBinding, smallNativeBinding))
            .withAdListener(NativeAdFallbackListener(this, bannerContainer, activity))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * A single LayoutParams instance (full width, wrap height) shared by every caller, so any
     * change to its fields affects all views that use it.
     */
    companion object {
        @JvmField
        val FULL_WIDTH_PARAMS =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


}
