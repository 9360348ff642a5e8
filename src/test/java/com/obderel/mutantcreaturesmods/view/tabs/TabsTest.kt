/*
 * Runs MainActivity's Maps tab against the stub server. Each test starts a fresh server, may
 * override or delay its answers, launches the activity and settles. It then reads the list's view
 * holders, dialogs, toasts and the intents the tab started. Ad fallbacks come from emptying one
 * AdMob unit in the served ads. Rules come from writing ConfigPreferences or serving a rules
 * answer.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.model.AdRule
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.stub.StubServer
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import com.obderel.mutantcreaturesmods.view.DetailActivitykaje
import com.obderel.mutantcreaturesmods.view.MainActivity
import com.obderel.mutantcreaturesmods.view.MainScreenStart.Companion.describe
import com.obderel.mutantcreaturesmods.view.MainScreenStart.Companion.settle
import com.obderel.mutantcreaturesmods.view.adapter.MainItemAdapter
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlinx.coroutines.Job

/** The Maps tab of MainActivity against the server's stand-in: its rows, ad rows and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class TabsTest {
    private lateinit var server: StubServer
    private lateinit var activity: MainActivity
    /**
     * Resolved from Koin at each use, so it reads the context of the current test's launch.
     */
    private val config: ConfigPreferences get() = GlobalContext.get().get()
    private val list get() = activity.findViewById<RecyclerView>(R.id.rv_item)!!
    /**
     * first throws if no MapsTabFragment is attached.
     */
    private val fragment get() = activity.supportFragmentManager.fragments.first { it is MapsTabFragment } as BaseTabFragment

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty("app.base.url", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        // Clears the global Koin context so that the next test's launch can start it again.
        stopKoin()
    }

    private fun launch() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /** The served ads with the AdMob unit of one kind left empty. */
    private fun withoutAdMob(kind: String) {
        // Read from the working directory the tests run in. The first ads entry gets the named
        // property set to an empty unit id, and the whole array is served in place of the usual
        // answer.
        val ads = JsonParser.parseString(File("stubs/server/data/db.json").readText()).asJsonObject.getAsJsonArray("ads")
        ads[0].asJsonObject.addProperty(kind, "")
        server.override("/api/ads", 200, """{"data":$ads}""")
    }

    /**
     * Casts to ResourceViewHolder, so it fails on the ad row or on a row that is not laid out.
     */
    private fun row(position: Int) = (list.findViewHolderForAdapterPosition(position) as ResourceViewHolder).binding
    /** The ad row; its place follows the order in which paging asks for separators. */
    private fun adPosition() = (list.adapter as MainItemAdapter).snapshot().items.indexOf(ResourceState.Empty)
    /**
     * The ad row's item view is a container whose first child is the ad view that the row loaded.
     */
    private fun adView() = (list.findViewHolderForAdapterPosition(adPosition())!!.itemView as ViewGroup).getChildAt(0)
    /**
     * Parses describe's text: a line such as "  Zombie Castle - ... [locked]" gives Zombie Castle,
     * the part before " - ".
     */
    private fun lockedRows() = describe(activity).lines().filter { it.endsWith("[locked]") }.map { it.trim().substringBefore(" - ") }
    /**
     * Pops the next started intent and keeps it only when it targets the detail screen, giving the
     * resource's name or null.
     */
    private fun opened() = shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == DetailActivitykaje::class.java.name }
        ?.let { (it.getSerializableExtra("RESOURCE") as Resource).name }

    private fun tapLocked(): AlertDialog {
        // Row 1 is Zombie Castle, a rewarded item still locked, so the click brings up the unlock
        // dialog; the cast fails if none was shown.
        row(1).itemContainer.performClick()
        settle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun pullToRefreshPagesTheTypeFromPageOneAndShowsEachRow() {
        server.override("/api/reslist/maps", 500, """{"message":"down"}""")
        launch()
        // The failed first page leaves nothing in the list.
        assertEquals(0, list.adapter!!.itemCount)
        server.clearOverrides()
        // Slow answers keep the append's loading state on screen across the looper's tasks
        server.delay(300)
        val swr = activity.findViewById<SwipeRefreshLayout>(R.id.swr_item)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swr) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Task by task until the second page's row is in, noting whether pbAppend showed meanwhile
        val pbAppend = activity.findViewById<ProgressBar>(R.id.pb_append)!!
        val looper = shadowOf(Looper.getMainLooper())
        var appendShown = false
        // Runs one main-looper task at a time, so a short-lived state can be seen, and sleeps
        // while the looper is idle so background threads can post; 6 items is the count once the
        // second page is in.
        for (step in 0..20000) {
            if (list.adapter!!.itemCount == 6) break
            if (looper.isIdle) Thread.sleep(2) else looper.runOneTask()
            appendShown = appendShown || pbAppend.visibility == View.VISIBLE
        }
        settle()
        assertTrue(appendShown)
        assertEquals(View.GONE, pbAppend.visibility)
        assertEquals(listOf("Zombie Castle", "Mutant Skyblock"), lockedRows())
        assertEquals("Mutant Arena", row(0).tvName.text.toString())
        assertEquals("A stand-in world map: Mutant Arena.", row(0).tvDescription.text.toString())
        assertTrue(row(0).itemImage.drawable != null)
        // The free row hides the reward marker, while the locked one at row 1 shows it.
        assertEquals(View.GONE, row(0).rewardContainer.visibility)
        assertEquals(View.VISIBLE, row(1).rewardContainer.visibility)
        assertEquals("Enderman Parkour", row(5).tvName.text.toString())
    }

    @Test
    fun theAdRowBetweenTheItemsShowsTheAdMobNativeAd() {
        launch()
        val ad = adView() as com.google.android.gms.ads.nativead.NativeAdView
        assertEquals("admob-native-1", ad.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
    }

    @Test
    fun aFailedNativeAdGivesTheRulesBackupNetworksAd() {
        withoutAdMob("native")
        launch()
        assertTrue(adView() is com.applovin.mediation.nativeAds.MaxNativeAdView)
        // A rule naming Fan as native backup is written, then only the ad row is rebound so that
        // it reads the new rule.
        config.editor.putString("AD_RULE", Gson().toJson(AdRule(nativeBackup = "Fan"))).commit()
        list.adapter!!.notifyItemChanged(adPosition())
        settle()
        assertTrue(adView() is com.facebook.ads.NativeAdView)
    }

    @Test
    fun tappingAFreeItemCountsTheClickShowsTheInterstitialOnTheIntervalThenOpensIt() {
        launch()
        val adManager: AdManager = GlobalContext.get().get()
        // Kept to check below that the shown interstitial was replaced by a new instance.
        val interstitial = adManager.interstitialAd!!
        // 2 plus this tap makes 3, the count at which the interstitial is shown before the item
        // opens.
        config.editor.putInt("CLICK_COUNT", 2).commit()
        row(0).itemContainer.performClick()
        settle()
        assertEquals(3, config.clickCount)
        assertNotSame(interstitial, adManager.interstitialAd)
        assertEquals("Mutant Arena", opened())
    }

    @Test
    fun aLockedItemUnlocksWhenTheRewardIsEarnedAndOpens() {
        launch()
        val dialog = tapLocked()
        assertEquals("Zombie Castle is locked", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Please watch a short video to unlock this item", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Clicking the Watch button runs the rewarded ad, and its reward is what unlocks the item.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Watch", text.toString()) }.performClick()
        settle()
        assertEquals("Unlocked", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Mutant Skyblock"), lockedRows())
        assertEquals("Zombie Castle", opened())
    }

    @Test
    fun withNoRewardedAdToBeHadTheItemStaysLockedAndSomethingHappenedShows() {
        withoutAdMob("rewarded")
        // AdMob's rewarded unit is empty and the rules name MoPub as reward backup, which this
        // test expects to leave no rewarded ad to show.
        server.override("/api/rules", 200, """{"data":{"interval":3,"reward_backup":"MoPub"}}""")
        launch()
        tapLocked().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("Something happened, please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Zombie Castle", "Mutant Skyblock"), lockedRows())
        assertNull(opened())
    }

    @Test
    fun aRewardedAdClosedBeforeTheRewardLeavesTheItemLocked() {
        launch()
        tapLocked().dismiss()
        // The dialog is closed and the unlock callback is called directly with both flags false,
        // as when the ad closes before the reward: no toast, nothing unlocked or opened.
        UnlockResultCallback(fragment).invoke(false, false)
        settle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Zombie Castle", "Mutant Skyblock"), lockedRows())
        assertNull(opened())
    }

    @Test
    fun aRecreatedTabViewLeavesNoObserverOrCollectorOfTheOldViewBehind() {
        launch()
        val tab = fragment
        // Counts the coroutines running as children of the fragment's lifecycleScope job.
        val fragmentJobs = { tab.lifecycleScope.coroutineContext[Job]!!.children.count() }
        // Reads LiveData's private observer map by reflection and calls its size method.
        val observers = { LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(tab.viewModel.state)
            .let { it.javaClass.getMethod("size").invoke(it) as Int } }
        val jobsBefore = fragmentJobs()
        val observersBefore = observers()
        // Detach then attach destroys the fragment's view and builds a new one while the fragment
        // itself lives on.
        activity.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        settle()
        // Neither the new view nor the resume leaves another list load with the fragment
        assertEquals(jobsBefore, fragmentJobs())
        assertEquals(observersBefore, observers())
        // The new view's list is filled again with the same 6 items.
        assertEquals(6, tab.requireView().findViewById<RecyclerView>(R.id.rv_item)!!.adapter!!.itemCount)
    }
}
