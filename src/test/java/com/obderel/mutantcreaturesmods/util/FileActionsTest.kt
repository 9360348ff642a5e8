/*
 * Checks FileProviderConfig's two file actions on archives left in the external cache.
 * extractZipFile unpacks a resource's archive into the worlds folder under the resource's name.
 * copyFileToDownload copies the file into the download folder. cachedZip writes each archive where
 * a download would leave it, and each file's content is its own entry name, so the read-back
 * asserts can tell the files apart. Koin is stopped after each test so its global state does not
 * carry over.
 */
package com.obderel.mutantcreaturesmods.util

import android.os.Environment
import com.obderel.mutantcreaturesmods.model.Resource
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileActionsTest {
    private val files = FileProviderConfig(RuntimeEnvironment.getApplication())
    private val storage = Environment.getExternalStorageDirectory()
    /**
     * Root that extracted worlds land in, under external storage.
     */
    private val worlds = File(storage, "games/com.mojang/minecraftWorlds")

    @After
    fun stop() = stopKoin()

    /** A cached archive of the resource [name], as the download leaves it, holding [entries] (a name ending in / is a folder). */
    private fun cachedZip(name: String, vararg entries: String) =
        File(files.context.externalCacheDir, "$name/world.zip").apply {
            // The folder named after the resource may not exist yet.
            parentFile!!.mkdirs()
            ZipOutputStream(outputStream()).use { zip ->
                entries.forEach { zip.putNextEntry(ZipEntry(it)); if (!it.endsWith("/")) zip.write(it.toByteArray()) }
            }
        }

    @Test
    fun anArchiveIsExtractedWithItsFoldersAndFiles() {
        // Mixes explicit folder entries, a nested file with no folder entries of its own and an
        // empty folder, db/old/, which must still be created.
        cachedZip("Arena", "level.dat", "db/", "db/data.log", "db/old/", "packs/skin/skin.json")
        runBlocking { files.extractZipFile(Resource(name = "Arena", files = listOf("world.zip"))) }
        val world = File(worlds, "Arena")
        assertEquals("level.dat", File(world, "level.dat").readText())
        assertEquals("db/data.log", File(world, "db/data.log").readText())
        assertEquals("packs/skin/skin.json", File(world, "packs/skin/skin.json").readText())
        // db holds the extracted file and the empty folder, and nothing else.
        assertEquals(listOf("data.log", "old"), File(world, "db").list()!!.sorted())
    }

    @Test
    fun copyAndExtractRefuseNamesThatLeaveTheirFolders() {
        // A resource name that climbs out of its folder. Inside Arena, an entry that climbs out of
        // the world folder.
        cachedZip("../../escape", "level.dat")
        cachedZip("Arena", "../slip.txt", "level.dat")
        runBlocking {
            files.extractZipFile(Resource(name = "../../escape", files = listOf("world.zip")))
            files.extractZipFile(Resource(name = "Arena", files = listOf("world.zip")))
            files.copyFileToDownload(Resource(name = "../../escape", files = listOf("world.zip")))
            // Here the file name itself, not the resource name, tries to climb out of its folder.
            files.copyFileToDownload(Resource(name = "Arena", files = listOf("../../../world.zip")))
        }
        // Only absence is checked, and runBlocking would pass on any exception, so each refused
        // call is expected to return quietly rather than throw.
        assertFalse(File(worlds, "../../escape").exists())
        assertFalse(File(worlds, "slip.txt").exists())
        assertFalse(File(storage, "Download/Mutant Creatures Mods/../../escape").exists())
        assertFalse(File(storage, "world.zip").exists())
    }
}
