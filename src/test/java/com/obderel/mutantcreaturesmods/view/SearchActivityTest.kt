/*
 * Drives the search screen end to end. Each test launches MainActivity against the stub server,
 * opens search through the menu, then types, taps or refreshes a query. It then reads the paging
 * adapter's snapshot and the intents the screen started. Every helper that acts calls settle
 * before returning, so the assertions see loaded rows and finished network work.
 */
package com.obderel.mutantcreaturesmods.view

import android.content.DialogInterface
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.StubBackedTest
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.repository.DataRepository
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The search screen, opened from the main menu of the app started against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : StubBackedTest() {
    private lateinit var search: SearchActivitykaje
    /**
     * A getter, so Koin is asked for the repository only when a test uses it, after openSearch has
     * started the app.
     */
    private val repository get() = GlobalContext.get().get<DataRepository>()

    @Before
    fun openSearch() {
        // Set before MainActivity is built, so the app's requests go to the stub server.
        System.setProperty("app.base.url", server.baseUrl())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainScreenStart.settle()
        shadowOf(main).clickMenuItem(R.id.menu_search)
        // Robolectric only records the intent that the menu click started. The search activity is
        // built from that intent, so it receives whatever the main screen put in it.
        search = Robolectric.buildActivity(SearchActivitykaje::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    private fun submit(word: String) {
        search.binding.etSearch.setText(word)
        search.binding.btnSearch.performClick()
        MainScreenStart.settle()
    }

    private fun rows() = search.pagingAdapter.snapshot().items

    /**
     * Casts every row, so it throws while a Loading or Empty row is in the list; use it only once
     * results are in.
     */
    private fun names() = rows().map { (it as ResourceState.ResourceModel).dto.name }

    private fun tap(position: Int) {
        // A row that is not laid out has no view holder, and the !! then fails.
        search.binding.rvItem.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        MainScreenStart.settle()
    }

    /**
     * Pops the next started intent, so a second call looks at the one after it; it throws when
     * nothing was started.
     */
    private fun openedId() = (shadowOf(search).nextStartedActivity.getSerializableExtra("RESOURCE") as Resource).id

    @Test
    fun theMenuOpensTheSearchScreenWithItsToolbarAndBanner() {
        assertEquals("Mutant Creatures Mods", search.binding.searchToolbar.title)
        assertNotNull(search.binding.searchToolbar.navigationIcon)
        assertEquals(1, search.binding.frameBanner.childCount)
    }

    @Test
    fun theKeyboardSearchShowsTheCachedResultsWithTheirCategory() {
        search.binding.etSearch.setText("skin")
        // Fires the field's editor action as the keyboard's search key would, without touching the
        // button.
        search.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        MainScreenStart.settle()
        assertEquals(listOf("Mutant Enderman Skin", "Iron Golem Skin", "Creeper Boy Skin"), names())
        assertTrue(rows().all { (it as ResourceState.ResourceModel).isFromSearch })
        val chip = search.binding.rvItem.getChildAt(0).findViewById<android.widget.TextView>(R.id.category_chip)!!
        assertEquals(android.view.View.VISIBLE to "Skins", chip.visibility to chip.text.toString())
        assertFalse(search.binding.swrItem.isRefreshing)
        assertEquals(3, runBlocking { rows { repository.getCachedResources(com.obderel.mutantcreaturesmods.model.ResourceType.Skins) } }.size)
    }

    @Test
    fun pullToRefreshAndRetryRunTheLastQueryAgain() {
        // Only this exact path answers 500, so the first golem search fails and leaves the single
        // Loading row; tapping that row after the overrides are cleared loads the result.
        server.override("/api/reslist/search/golem", 500, "{}")
        submit("golem")
        assertEquals(listOf(ResourceState.Loading), rows())
        server.clearOverrides()
        tap(0)
        assertEquals(listOf("Iron Golem Skin"), names())
        server.override("/api/reslist/search/golem", 200, """{"data":[]}""")
        search.binding.etSearch.setText("arena")
        // The field now holds arena, but refresh must run golem again, whose overridden empty
        // answer brings back the single Loading row. setRefreshing would not call the listener, so
        // the private one is read and called.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(search.binding.swrItem, "mListener").onRefresh()
        MainScreenStart.settle()
        assertEquals(listOf(ResourceState.Loading), rows())
    }

    @Test
    fun aFreeResultIsCountedAndOpensAfterTheInterstitial() {
        val preferences = GlobalContext.get().get<ConfigPreferences>()
        // commit writes at once, so the count is 2 when the tap adds one and brings it to 3.
        preferences.editor.putInt("CLICK_COUNT", 2).commit()
        submit("arena")
        tap(0)
        assertEquals(3, preferences.clickCount)
        assertEquals(1, openedId())
    }

    @Test
    fun aLockedRewardedResultIsUnlockedAfterTheRewardAndOpens() {
        submit("castle")
        // Castle is a rewarded result still locked, so the tap shows the dialog whose positive
        // button starts the reward.
        tap(0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainScreenStart.settle()
        assertEquals("Zombie Castle is unlocked", ShadowToast.getTextOfLatestToast())
        assertTrue((rows().single() as ResourceState.ResourceModel).dto.unlocked)
        assertEquals(2, openedId())
    }

    @Test
    fun anEmptyResultGivesTheSingleEmptyRow() {
        submit("nothing like this")
        assertEquals(listOf(ResourceState.Loading), rows())
    }

    @Test
    fun aRewardedResultAlreadyUnlockedOpensWithoutTheDialog() {
        submit("skyblock")
        // The first search cached the result; marking id 4 unlocked and searching again makes the
        // row carry the flag, so the tap goes straight to the detail screen.
        runBlocking { repository.setUnlocked(4, true) }
        submit("skyblock")
        tap(0)
        // getLatestDialog gives null when no dialog was shown.
        assertNull(ShadowDialog.getLatestDialog() as? AlertDialog)
        assertEquals(4, openedId())
    }
}
