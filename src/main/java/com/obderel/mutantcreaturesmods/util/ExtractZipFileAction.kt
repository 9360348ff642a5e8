/*
 * Extracts each zip archive in a resource's cache folder into a folder named after the resource
 * under games/com.mojang/minecraftWorlds on external storage, one coroutine per archive, and waits
 * for all of them. Paths are checked against their base folders first. Entries that would land
 * outside the extract folder are skipped, directories are created, and file entries are streamed
 * out in 1024-byte chunks. A task yields false on rejection or any exception, and true once its
 * archive has been read through.
 */
package com.obderel.mutantcreaturesmods.util

import android.os.Environment
import android.util.Log
import com.obderel.mutantcreaturesmods.model.Resource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ExtractZipFileAction constructor(
  private val fileUtils: FileProviderConfig,
  private val resource: Resource,
) {
  suspend fun extractZipFile() {
    coroutineScope {
      resource.files.map { name ->
        async {
          val cacheFolder = File(fileUtils.context.externalCacheDir, resource.name)
          val targetFolder = File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds/")
          val extractFolder = File(targetFolder, resource.name)
          if (!isWithin(targetFolder, extractFolder) ||
            !isWithin(fileUtils.context.externalCacheDir ?: File(""), File(cacheFolder, name))
          ) return@async false
          if (!targetFolder.exists()) targetFolder.mkdirs()
          if (!extractFolder.exists()) extractFolder.mkdirs()

          /**
           * extract cache zip file to another folder
           */
          try {
            val file = File(cacheFolder, name)
            val fileInputStream = FileInputStream(file)
            val zipInputStream = ZipInputStream(fileInputStream)
            zipInputStream.use {
              var zipEntry: ZipEntry?
              while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                Log.i(javaClass.simpleName, "Extracting ${zipEntry?.name}")
                // skip entries that would land outside the extract folder
                if (!File(extractFolder, zipEntry!!.name).canonicalPath
                    .startsWith(extractFolder.canonicalPath + File.separator)
                ) continue
                // Directory entries only create folders; a file entry creates its parent folders,
                // since an archive need not list them as entries of their own.
                if (zipEntry?.isDirectory == true) {
                  val subFolder = File(extractFolder, zipEntry!!.name)
                  if (!subFolder.exists()) subFolder.mkdirs()
                } else {
                  val buffer = ByteArray(1024)
                  File(extractFolder, zipEntry!!.name).parentFile?.mkdirs()
                  val outputStream = FileOutputStream(File(extractFolder, zipEntry!!.name))
                  outputStream.use {
                    var count = 0
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so this loop writes exactly one entry's bytes.
                    while (zipInputStream.read(buffer).also { count = it } != -1) {
                      outputStream.write(buffer, 0, count)
                    }
                    outputStream.close()
                  }
                  zipInputStream.closeEntry()
                }
              }
              zipInputStream.close()
            }
            Log.i(javaClass.simpleName, "Extraction complete to : ${cacheFolder.path}")
            true
          } catch (e: Exception) {
            e.printStackTrace()
            false
          }
        }
      }.awaitAll()
    }
  }

  /**
   * Uses the same canonical-path containment test as the copy action: the path passes if it equals
   * the base or starts with the base plus a separator.
   */
  private fun isWithin(base: File, target: File): Boolean {
    val basePath = base.canonicalPath
    val targetPath = target.canonicalPath
    return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
  }
}
