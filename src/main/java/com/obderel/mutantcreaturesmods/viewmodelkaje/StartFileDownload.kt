/*
 * Starts a download for each file name listed on a Resource. Each URL is built from the base URL
 * plus the file name. For every download, it emits a DownloadState carrying the id that the
 * downloader returns.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.util.archiveExtensions
import com.obderel.mutantcreaturesmods.util.getFileExtension
import com.obderel.mutantcreaturesmods.util.download.download
import com.obderel.mutantcreaturesmods.util.modExtensions
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel.ResourceState

suspend fun ResourceViewModel.startFileDownload(
    resource: Resource
) {
    // Downloads start and states are emitted in the order of the files list. An empty list does
    // nothing.
    resource.files.forEach {
        // The flag is true when the resource's extension is in neither modExtensions nor
        // archiveExtensions.
        val isMedia = !modExtensions.contains(getFileExtension(resource)) &&
                !archiveExtensions.contains(getFileExtension(resource))
        downloader.download(
                url = "${baseUrlWrapper.baseUrl}storage/upload/files/${it}",
                fileNameWithExtension = it,
                resourceName = resource.name,
                isMedia = isMedia
            )
            .let { id ->
                emitState(
                    state = ResourceState.DownloadState(
                        downloadId = id
                    )
                )
            }
    }
}
