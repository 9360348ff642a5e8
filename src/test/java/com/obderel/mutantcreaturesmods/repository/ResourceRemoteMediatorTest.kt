/*
 * Tests ResourceRemoteMediator for the Maps category. Each load fetches one page of the stub's
 * resource list and caches the rows through the resource DAO. It records the last loaded page
 * number in PagePreferences under the category name, and the next APPEND reads that number. One
 * fixed empty PagingState serves every load, since the page to fetch comes from the stored number.
 */
package com.obderel.mutantcreaturesmods.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.obderel.mutantcreaturesmods.StubBackedTest
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class ResourceRemoteMediatorTest : StubBackedTest() {
    private val pages by lazy { PagePreferences(context) }
    private val mediator by lazy { ResourceRemoteMediator(db.resourceDao(), api, pages, "Maps") }
    /**
     * An empty state with page size 4. REFRESH is expected to cache ids 1 to 4.
     */
    private val state = PagingState<Int, RawResourceDto>(emptyList(), null, PagingConfig(4), 0)

    /**
     * Ids of the cached Maps rows for apk id 7, the filter the default stub data meets.
     */
    private suspend fun cachedIds() = rows { db.resourceDao().getPagedResourcesByCategory("Maps", 7) }.map { it.id }

    @Test
    fun refreshLoadsPageOne() = runBlocking {
        val result = mediator.load(LoadType.REFRESH, state) as MediatorResult.Success
        assertFalse(result.endOfPaginationReached)
        // REFRESH records page 1 as the last loaded page.
        assertEquals(1, pages.preferences.getInt("Maps", 0))
        assertEquals(listOf(1, 2, 3, 4), cachedIds())
    }

    @Test
    fun appendLoadsThePageAfterTheStoredOneUntilAPageIsEmpty() = runBlocking {
        // Acts as if page 1 is already loaded, so APPEND asks for page 2, which holds only id 5.
        pages.editor.putInt("Maps", 1).commit()
        assertFalse((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(2, pages.preferences.getInt("Maps", 0))
        assertEquals(listOf(5), cachedIds())
        // Page 3 comes back empty, which ends pagination, yet the stored page still advances to 3.
        assertTrue((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(3, pages.preferences.getInt("Maps", 0))
    }

    @Test
    fun prependEndsAtOnce() = runBlocking {
        // PREPEND is expected to report the end at once, since pages only grow forward.
        assertTrue((mediator.load(LoadType.PREPEND, state) as MediatorResult.Success).endOfPaginationReached)
    }

    @Test
    fun serverErrorIsMediatorError() = runBlocking {
        server.override("/api/reslist/Maps", 500, """{"message":"down"}""")
        // An error reply becomes MediatorResult.Error, whose throwable carries the body's message
        // field.
        val result = mediator.load(LoadType.REFRESH, state) as MediatorResult.Error
        assertEquals("down", result.throwable.message)
    }
}
