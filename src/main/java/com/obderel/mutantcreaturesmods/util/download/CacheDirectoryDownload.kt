package com.obderel.mutantcreaturesmods.util.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Hands the file to the DownloadManager, saved in the external cache under the resource's name
 * (where the open, copy and extract actions read it); returns the download's id.
 */
fun CacheDirectory.download(url: String, fileNameWithExtension: String, resourceName: String, isMedia: Boolean): Long {
    // The path is built as <external cache>/<resourceName>/<fileNameWithExtension>; for example,
    // resource "Foo" with file "a.zip" gives <external cache>/Foo/a.zip.
    val target = File(context.externalCacheDir, "$resourceName/$fileNameWithExtension")
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(fileNameWithExtension)
        .setDestinationUri(Uri.fromFile(target))
    // Only media files are left open to the media scanner.
    if (isMedia) request.allowScanningByMediaScanner()
    return (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
}
