/*
 * Exercises the resource DAO on the database from StubBackedTest. Each resource is written as a
 * resource row plus a separate properties row. Rows are read back through the paged category
 * query, which the rows helper flattens into a list.
 */
package com.obderel.mutantcreaturesmods.database

import com.obderel.mutantcreaturesmods.StubBackedTest
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.util.toResourceProperties
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceDaoTest : StubBackedTest() {
    private val dao get() = db.resourceDao()

    /**
     * Builds a resource whose name, image and file all derive from its id: id 3 gives r3, r3.png
     * and r3.zip. The defaults match the default filter of cached.
     */
    private fun resource(id: Int, category: String = "Maps", apkId: Int = 7, deletedAt: String? = null) =
        Resource(id = id, name = "r$id", category = category, apkId = apkId, deletedAt = deletedAt,
            images = listOf("r$id.png"), files = listOf("r$id.zip"))

    /**
     * Every row the paged query would page through for this category and apk id.
     */
    private suspend fun cached(category: String = "Maps", apkId: Int = 7): List<RawResourceDto> =
        rows { dao.getPagedResourcesByCategory(category, apkId) }

    @Test
    fun pagedQueryTakesLiveRowsOfTheCategoryAndApkThatHaveProperties() = runBlocking {
        // Only id 1 should survive: 2 is soft-deleted, 3 gets no properties row, 4 is another
        // category and 5 another apk id.
        val rows = listOf(resource(1), resource(2, deletedAt = "2024-01-01"), resource(3),
            resource(4, category = "Skins"), resource(5, apkId = 8))
        dao.insertResources(rows)
        // The paged query needs a properties row, so leaving out id 3 drops it from the results.
        dao.insertResourceProperties(rows.filter { it.id != 3 }.map { it.toResourceProperties() })
        val page = cached()
        assertEquals(listOf(1), page.map { it.id })
        assertEquals(listOf("r1.png"), page[0].images)
        assertEquals(listOf(4), cached("Skins").map { it.id })
    }

    @Test
    fun propertiesInsertedAgainKeepTheLocalFlags() = runBlocking {
        dao.insertResources(listOf(resource(1)))
        dao.insertResourceProperties(listOf(resource(1).toResourceProperties()))
        dao.setUnlocked(1, true)
        dao.setDownloaded(1, true)
        // Inserting the properties again from the remote copy must not reset the unlocked and
        // downloaded flags set locally.
        dao.insertResourceProperties(listOf(resource(1).toResourceProperties()))
        val row = cached().single()
        assertTrue(row.unlocked && row.downloaded)
        // The two flags are stored independently: clearing one leaves the other set.
        dao.setUnlocked(1, false)
        assertFalse(cached().single().unlocked)
        assertTrue(cached().single().downloaded)
    }
}
