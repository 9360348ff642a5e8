/*
 * Drives DataRepository against the stub server with real ConfigPreferences and PagePreferences.
 * It checks what refresh stores, how appCheck judges the apk record and what search caches. The
 * preferences and the repository are lazy, so they are built on first use inside a test rather
 * than when the class is constructed.
 */
package com.obderel.mutantcreaturesmods.repository

import com.obderel.mutantcreaturesmods.StubBackedTest
import com.obderel.mutantcreaturesmods.model.ResourceType
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest : StubBackedTest() {
    private val config by lazy { ConfigPreferences(context) }
    private val pages by lazy { PagePreferences(context) }
    private val repository by lazy { DataRepository(db.resourceDao(), api, db.adDao(), config, pages) }

    @Test
    fun refreshStoresRuleAdsAndTabConfigAndClearsThePages() = runBlocking {
        // A stored Maps page number that refresh is expected to remove, so paging starts over.
        pages.editor.putInt("Maps", 3).commit()
        repository.refresh()
        assertEquals(3, config.adRule.interval)
        assertEquals("StartApp", config.adRule.rewardBackup)
        assertTrue(repository.getTabConfig()!!.isActiveSkins)
        assertEquals(listOf("AdMob", "Fan", "ApplovinMax", "StartApp", "IronSource", "Unity"),
            repository.getAds().map { it.name })
        assertFalse(pages.preferences.contains("Maps"))
    }

    @Test
    fun appCheckAcceptsOnlyThisApp() = runBlocking {
        // The default apk record passes, and its id 7 is stored under APK_ID, the apk id that
        // cached queries filter on.
        assertTrue(repository.appCheck())
        assertEquals(7, config.preferences.getInt("APK_ID", 0))
        // A record whose app_id names another package must fail the check.
        server.override("/api/boom", 200, """{"data":{"id":9,"name":"other","app_id":"com.example.other"}}""")
        assertFalse(repository.appCheck())
    }

    @Test
    fun searchCachesWhatItFindsAndGivesNothingOnError() = runBlocking {
        // appCheck runs first so APK_ID is stored before the search results are cached.
        repository.appCheck()
        assertEquals(listOf(10), repository.doSearch("iron").map { it.id })
        // Search results are cached under their own category, here Skins, not under the query
        // text.
        assertEquals(listOf(10), rows { repository.getCachedResources(ResourceType.Skins) }.map { it.id })
        server.override("/api/reslist/search/golem", 500, "{}")
        // A failed search gives an empty list instead of throwing.
        assertEquals(emptyList<Any>(), repository.doSearch("golem"))
    }
}
