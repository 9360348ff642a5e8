/*
 * Copies each of a resource's cached files into an app-named folder under the public Download
 * directory, one coroutine per file, and waits for all of them. Each task resolves the cache
 * source and the destination and rejects paths that leave their base folders. It then creates the
 * folders, opens the destination through a FileProvider URI and streams the bytes across. A task
 * yields true if the file already exists or the copy finishes, and false on rejection or any
 * exception.
 */
package com.obderel.mutantcreaturesmods.util

import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.model.Resource
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class CopyFileToDownloadAction(
  private val fileUtils: FileProviderConfig,
  private val resource: Resource,
) {
  suspend fun copyFileToDownload() {
    coroutineScope {
      resource.files.map { name ->
        async {
          val contentResolver = fileUtils.context.contentResolver
          val cacheFolder =
            File(fileUtils.context.externalCacheDir, "${resource.name}/${name}")
          val folder =
            File(
              File(Environment.getExternalStorageDirectory(), "Download/"),
              "${fileUtils.context.getString(R.string.app_name)}/"
            )
          val relatedFolder = File(folder, "${resource.name}/")
          val relatedFile = File(relatedFolder, name)
          // A file or resource name containing .. could point outside these folders, so all three
          // paths are checked before anything is created.
          if (!isWithin(folder, relatedFolder) ||
            !isWithin(folder, relatedFile) ||
            !isWithin(fileUtils.context.externalCacheDir ?: File(""), cacheFolder)
          ) return@async false

          if (!folder.exists()) folder.mkdirs()
          if (!relatedFolder.exists()) relatedFolder.mkdirs()

          // An existing destination is left untouched and counts as done.
          if (relatedFile.exists()) return@async true

          val os: OutputStream?

          try {
            val fileUri: Uri =
              FileProvider.getUriForFile(
                fileUtils.context,
                fileUtils.authority,
                relatedFile
              )
            os = contentResolver.openOutputStream(fileUri)
          } catch (e: Exception) {
            e.printStackTrace()
            return@async false
          }

          try {
            os.use { outputStream ->
              val data = ByteArray(1024)
              val origin = BufferedInputStream(FileInputStream(cacheFolder))
              origin.use {
                // Reads at most 1024 bytes per pass and writes only the count returned. A
                // 2500-byte file might go 1024, 1024, 452, and then -1 ends the loop.
                while (true) {
                  val count = origin.read(data, 0, 1024)
                  if (count == -1) {
                    break
                  }
                  outputStream?.write(data, 0, count)
                }

                outputStream?.flush()
                origin.close()
              }
            }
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
   * Compares canonical paths, so .. segments and symlinks are resolved first. The added separator
   * means a base of /d/app accepts /d/app/x but not /d/apps.
   */
  private fun isWithin(base: File, target: File): Boolean {
    val basePath = base.canonicalPath
    val targetPath = target.canonicalPath
    return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
  }
}
