/*
 * Runs AdManager under Robolectric and checks its fallback rules. These cover which backup network
 * serves interstitials, rewarded ads and banners when AdMob has no id, how the click count gates
 * interstitials, and that no progress dialog is left shown once a flow ends. Helpers write the ad
 * rule and click count to ConfigPreferences, set the ad models, drain the main looper and count
 * the dialogs that are shown.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding
import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding
import com.obderel.mutantcreaturesmods.model.AdModel
import com.obderel.mutantcreaturesmods.model.AdRule
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private lateinit var activity: FragmentActivity
    private lateinit var adManager: AdManager
    private lateinit var config: ConfigPreferences

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // AdManager and ConfigPreferences are resolved from the Koin context the application
        // started.
        adManager = GlobalContext.get().get()
        config = GlobalContext.get().get()
    }

    @After
    fun stop() = stopKoin()

    /** AdMob with the given ids, and every backup network with all of its ids. */
    private fun models(admob: String = "") = adManager.setAdModels(
        listOf(AdModel(1, "", admob, admob, admob, admob, "AdMob")) +
            listOf("Fan", "Unity", "ApplovinMax", "IronSource", "StartApp").mapIndexed { i, name ->
                AdModel(i + 2, "$name-open", "$name-banner", "$name-native", "$name-inter", "$name-reward", name)
            })

    /**
     * The rule is stored as JSON under AD_RULE, or as an empty string for null. commit writes
     * synchronously, so the values are in place before the next ad call.
     */
    private fun rule(rule: AdRule?, clicks: Int = 0) {
        config.editor.putString("AD_RULE", if (rule == null) "" else Gson().toJson(rule)).putInt("CLICK_COUNT", clicks).commit()
    }

    /**
     * Runs the tasks queued on Robolectric's paused main looper, so callbacks posted there finish
     * before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * An empty list means the callback has not run yet.
     */
    private fun showInterstitial(overrideDelay: Boolean = false): MutableList<Boolean> {
        val results = mutableListOf<Boolean>()
        adManager.showInterstitial(activity, activity.supportFragmentManager, overrideDelay) { results += it }
        return results
    }

    /**
     * Pending transactions are run first, so a dialog shown or dismissed just before is counted.
     */
    private fun dialogs() = activity.supportFragmentManager.run { executePendingTransactions(); fragments }.count { it is com.obderel.mutantcreaturesmods.view.ProgressDialogFragment && it.isAdded }

    @Test
    fun rewardedFallsBackToTheRuleNetworkAndReportsTheReward() {
        // AdMob gets empty ids here, and each pass expects the backup network named in the rule to
        // deliver the reward with no error.
        models()
        for (backup in listOf("Unity", "ApplovinMax", "IronSource", "StartApp")) {
            rule(AdRule(rewardBackup = backup))
            val results = mutableListOf<Pair<Boolean, Boolean>>()
            adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { rewarded, error -> results += rewarded to error }
            idle()
            assertEquals(backup, listOf(true to false), results)
        }
        // MoPub has no AdModel, so the flow reports no reward and an error, and it leaves no
        // dialog.
        rule(AdRule(rewardBackup = "MoPub"))
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { rewarded, error -> results += rewarded to error }
        idle()
        assertEquals(listOf(false to true), results)
        assertEquals(0, dialogs())
    }

    @Test
    fun startAppRewardedClosedBeforeTheVideoEndsEarnsNoReward() {
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        // showAd reports displayed and then hidden with nothing in between, which is an ad closed
        // before its video ended.
        val closedEarly = object : StartAppAd(activity) {
            override fun showAd(listener: AdDisplayListener): Boolean {
                listener.adDisplayed(this)
                listener.adHidden(this)
                return true
            }
        }
        val fm = activity.supportFragmentManager
        StartAppRewardedLoader(ProgressDialogFragment().apply { show(fm, "") }, { rewarded: Boolean, error: Boolean -> results += rewarded to error }, closedEarly)
            .onReceiveAd(closedEarly)
        // No reward, and no error either.
        assertEquals(listOf(false to false), results)
    }

    @Test
    fun failuresWithNoBackupLeftCloseTheDialogAndReport() {
        // Only AdMob is configured, with empty ids, so neither Unity nor MoPub has a model and
        // both flows run out of networks.
        adManager.setAdModels(listOf(AdModel(1, "", "", "", "", "", "AdMob")))
        for (backup in listOf("Unity", "MoPub")) {
            rule(AdRule(interstitialBackup = backup, rewardBackup = backup))
            // overrideDelay skips the click-count gate, so the failure path is reached at once.
            val results = showInterstitial(overrideDelay = true)
            val rewards = mutableListOf<Pair<Boolean, Boolean>>()
            adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { rewarded, error -> rewards += rewarded to error }
            idle()
            assertEquals(backup, listOf(false), results)
            assertEquals(backup, listOf(false to true), rewards)
            assertEquals(backup, 0, dialogs())
        }
        // With no rule, the AdMob callbacks are driven directly: a load failure and a show failure
        // each report false.
        rule(null)
        val results = mutableListOf<Boolean>()
        val fm = activity.supportFragmentManager
        InterstitialLoadCallback(adManager, ProgressDialogFragment().apply { show(fm, "") }, { results += it }, activity)
            .onAdFailedToLoad(LoadAdError(3, "No fill", ""))
        InterstitialShowCallback(adManager, ProgressDialogFragment().apply { show(fm, "") }, { results += it }, activity)
            .onAdFailedToShowFullScreenContent(AdError(1, "Not shown", ""))
        idle()
        assertEquals(listOf(false, false), results)
        assertEquals(0, dialogs())
    }

    @Test
    fun nativeAdsRegisterTheirAssetViewsAndMayComeWithoutAnIcon() {
        val inflater = activity.layoutInflater
        // A click on an asset view counts on the ad only if the binder registered that view, which
        // the two clickCount checks verify.
        val listed = NativeAd("list-unit")
        val listBinding = NativeAdBinding.inflate(inflater, null, false)
        NativeAdLoadedListener(adManager, NativeAdLayoutBinding.inflate(inflater, null, false), listBinding, NativeAdSmallBinding.inflate(inflater))
            .onNativeAdLoaded(listed)
        listBinding.adCallToAction.performClick()
        val detail = NativeAd("detail-unit")
        val detailBinding = NativeAdBinding.inflate(inflater, null, false)
        NativeAdBinder(adManager, FrameLayout(activity), detailBinding, NativeAdSmallBinding.inflate(inflater)).onNativeAdLoaded(detail)
        detailBinding.adHeadline.performClick()
        assertEquals(1, listed.clickCount)
        assertEquals(1, detail.clickCount)
        // Each icon binder gets an ad without an icon and must leave the small layout's icon with
        // no drawable.
        val small = NativeAdSmallBinding.inflate(inflater)
        AdIconBinder(small, detail, NativeAdLayoutBinding.inflate(inflater, null, false))()
        AdIconLayoutBinder(small, detail, FrameLayout(activity))()
        AdIconDetailBinder(detailBinding, detail, NativeAdLayoutBinding.inflate(inflater, null, false))()
        assertNull(small.adAppIcon.drawable)
    }

    @Test
    fun rewardedFromAdMobReportsTheRewardWhenClosed() {
        // With an AdMob id set, the rewarded ad reports the reward once and no error.
        models("admob-1")
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { rewarded, error -> results += rewarded to error }
        idle()
        assertEquals(listOf(true to false), results)
    }

    @Test
    fun interstitialFallsBackToTheRuleNetwork() {
        models()
        for (backup in listOf("Fan", "Unity", "ApplovinMax", "IronSource", "StartApp")) {
            rule(AdRule(interstitialBackup = backup))
            // Right after the call, one dialog is shown; once the looper drains, the callback has
            // run and the dialog is gone.
            val results = showInterstitial(overrideDelay = true)
            assertEquals(backup, 1, dialogs())
            idle()
            assertTrue(backup, results.isNotEmpty())
            assertEquals(backup, 0, dialogs())
        }
    }

    @Test
    fun interstitialShowsOnlyOnTheClickIntervalUnlessOverridden() {
        models("admob-1")
        // Interval 3 with 4 clicks reports false and shows no dialog, while the same rule with 6
        // clicks starts the ad flow and its dialog.
        rule(AdRule(interval = 3, interstitialBackup = "Fan"), clicks = 4)
        assertEquals(listOf(false), showInterstitial())
        assertEquals(0, dialogs())
        showInterstitial(overrideDelay = true)
        assertEquals(1, dialogs())
        idle()
        rule(AdRule(interval = 3, interstitialBackup = "Fan"), clicks = 6)
        showInterstitial()
        assertEquals(1, dialogs())
        idle()
        // After loadAds an interstitial is held; with no rule, 3 clicks report false and keep it,
        // while 10 clicks use it and clear the field.
        adManager.loadAds()
        idle()
        rule(null, clicks = 3)
        assertEquals(listOf(false), showInterstitial())
        assertNotNull(adManager.interstitialAd)
        rule(null, clicks = 10)
        showInterstitial()
        assertNull(adManager.interstitialAd)
    }

    @Test
    fun failedAdMobBannerGivesTheBackupNetworksBanner() {
        models()
        rule(AdRule(bannerBackup = "Fan"))
        // The check expects the Facebook AdView as the container's first child after AdMob's empty
        // banner id fails.
        val container = FrameLayout(activity)
        adManager.getBanner(container, activity)
        idle()
        assertTrue(container.getChildAt(0) is com.facebook.ads.AdView)
    }
}
