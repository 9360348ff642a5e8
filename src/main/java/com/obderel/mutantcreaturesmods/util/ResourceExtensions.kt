@file:JvmName("ResourceExtensions")

package com.obderel.mutantcreaturesmods.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.model.ResourceProperties

// The Kotlin forms of the helpers in ResourceUtilsKt, as the Kotlin files call them.

fun Any.getClassTag(): String = ResourceUtilsKt.getClassTag(this)

fun Resource.getFileExtension(): String = ResourceUtilsKt.getFileExtension(this)

fun Boolean?.toVisibility(): Int = ResourceUtilsKt.toVisibility(this)

fun RawResourceDto.toResource(): Resource = ResourceUtilsKt.toResource(this)

fun Resource.toResourceProperties(): ResourceProperties = ResourceUtilsKt.toResourceProperties(this)

fun showActivityToast(activity: Activity, message: String) = ResourceUtilsKt.showActivityToast(activity, message)

fun Fragment.showFragmentToast(message: String) = ResourceUtilsKt.showFragmentToast(this, message)

/**
 * This is a getter, not a stored copy, so each read goes back to ResourceUtilsKt.modExtensions.
 */
val modExtensions: Array<String> get() = ResourceUtilsKt.modExtensions

val archiveExtensions: Array<String> get() = ResourceUtilsKt.archiveExtensions

// The plain-function forms that some Kotlin callers use
@JvmName("getClassTagOf")
fun getClassTag(obj: Any): String = ResourceUtilsKt.getClassTag(obj)

@JvmName("getFileExtensionOf")
fun getFileExtension(resource: Resource): String = ResourceUtilsKt.getFileExtension(resource)

// The work of CopyFileToDownloadAction and ExtractZipFileAction for a resource's cached files
suspend fun FileProviderConfig.copyFileToDownload(resource: Resource) =
    CopyFileToDownloadAction(this, resource).copyFileToDownload()

suspend fun FileProviderConfig.extractZipFile(resource: Resource) = ExtractZipFileAction(this, resource).extractZipFile()
