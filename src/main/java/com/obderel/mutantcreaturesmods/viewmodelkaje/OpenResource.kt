/*
 * Opens a resource in Minecraft, choosing the route by its file extension. Mod files open straight
 * from the cache. Other files are first copied to downloads or, if they are archives, extracted.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import android.content.Context
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.util.archiveExtensions
import com.obderel.mutantcreaturesmods.util.copyFileToDownload
import com.obderel.mutantcreaturesmods.util.extractZipFile
import com.obderel.mutantcreaturesmods.util.getFileExtension
import com.obderel.mutantcreaturesmods.util.modExtensions

suspend fun ResourceViewModel.openResource(resource: Resource, context: Context) {
    val fileExtension = resource.getFileExtension()
    when {
        fileExtension in modExtensions -> openWithMinecraft(context, resource, false)
        // Neither mod nor archive: once copied, the launch passes true, so no cache URI is
        // attached.
        fileExtension !in archiveExtensions -> {
            fileUtils.copyFileToDownload(resource)
            openWithMinecraft(context, resource, true)
        }
        else -> {
            fileUtils.extractZipFile(resource)
            openWithMinecraft(context, resource, true)
        }
    }
}
