package com.obderel.mutantcreaturesmods.adskaje

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.obderel.mutantcreaturesmods.model.AdModel
import com.obderel.mutantcreaturesmods.model.AdRule
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun rule(rule: AdRule?, clicks: Int = 0) {
        config.editor.putString("AD_RULE", if (rule == null) "" else Gson().toJson(rule)).putInt("CLICK_COUNT", clicks).commit()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showInterstitial(overrideDelay: Boolean = false): MutableList<Boolean> {
        val results = mutableListOf<Boolean>()
        adManager.showInterstitial(activity, activity.supportFragmentManager, overrideDelay) { results += it }
        return results
    }

    private fun dialogs() = activity.supportFragmentManager.run { executePendingTransactions(); fragments }.count { it is com.obderel.mutantcreaturesmods.view.ProgressDialogFragment && it.isAdded }

    @Test
    fun rewardedFallsBackToTheRuleNetworkAndReportsTheReward() {
        models()
        for (backup in listOf("Unity", "ApplovinMax", "IronSource", "StartApp")) {
            rule(AdRule(rewardBackup = backup))
            val results = mutableListOf<Pair<Boolean, Boolean>>()
            adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { rewarded, error -> results += rewarded to error }
            idle()
            assertTrue(backup, results.contains(true to false))
        }
        rule(AdRule(rewardBackup = "MoPub"))
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        adManager.loadAndShowRewarded(activity, activity.supportFragmentManager) { rewarded, error -> results += rewarded to error }
        idle()
        assertEquals(listOf(false to true), results)
        assertEquals(0, dialogs())
    }

    @Test
    fun rewardedFromAdMobReportsTheRewardWhenClosed() {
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
            val results = showInterstitial(overrideDelay = true)
            assertEquals(backup, 1, dialogs())
            idle()
            assertTrue(backup, results.isNotEmpty())
            assertEquals(backup, 0, dialogs())
        }
    }

    @Test
    fun interstitialShowsOnlyOnTheClickIntervalUnlessOverridden() {
        models()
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
        rule(null, clicks = 3)
        assertEquals(listOf(false), showInterstitial())
        rule(null, clicks = 10)
        showInterstitial()
        assertEquals(1, dialogs())
    }

    @Test
    fun failedAdMobBannerGivesTheBackupNetworksBanner() {
        models()
        rule(AdRule(bannerBackup = "Fan"))
        val container = FrameLayout(activity)
        adManager.getBanner(container, activity)
        idle()
        assertTrue(container.getChildAt(0) is com.facebook.ads.AdView)
    }
}
