/*
 * Backs a resource screen: it holds the current resource, its properties and the chosen cached
 * item. It turns UI events into repository writes or state emissions, and it launches Minecraft
 * with a resource file. Callers set the resource through setResourceItem before reading its
 * properties. An open request uses the chosen cached item if one was stored, else the current
 * resource. State changes go out as Event-wrapped values on a LiveData the screen observes.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import com.obderel.mutantcreaturesmods.R
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.model.ResourceProperties
import com.obderel.mutantcreaturesmods.repository.DataRepository
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import com.obderel.mutantcreaturesmods.util.Event
import com.obderel.mutantcreaturesmods.util.FileProviderConfig
import com.obderel.mutantcreaturesmods.util.download.CacheDirectory
import com.obderel.mutantcreaturesmods.util.getClassTag
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResourceViewModel(
    val appPreference: ConfigPreferences,
    val baseUrlWrapper: ImageUrlBuilder,
    val downloader: CacheDirectory,
    val dataRepository: DataRepository,
    val fileUtils: FileProviderConfig
) : ViewModel() {

    /**
     * Loads pages of ten items and fetches the next page when the list is within two items of its
     * end, with no placeholder rows.
     */
    val pagingConfig = PagingConfig(
        pageSize = 10,
        initialLoadSize = 10,
        prefetchDistance = 2,
        enablePlaceholders = false
    )

    var searchQuery = ""

    val mutableResource = MutableLiveData<Resource>()

    val resource: LiveData<Resource>
        get() = mutableResource

    val mutableState = MutableLiveData<Event<ResourceState>>()

    /**
     * Assigned only by setResourceItem; reading it earlier throws.
     */
    lateinit var resourceProperties: LiveData<ResourceProperties>

    /**
     * Set by CacheResourceEvent; when opening, it takes priority over resource.
     */
    var selectedResource: Resource? = null
    val state: LiveData<Event<ResourceState>>
        get() = mutableState

    val mutableItems = MutableLiveData<List<RawResourceDto>>()
    val items: LiveData<List<RawResourceDto>>
        get() = mutableItems

    sealed class UiEvent {
        object UnlockEvent : UiEvent()
        object OpenEvent : UiEvent()
        data class SubmitSearchQuery(val query: String) : UiEvent()
        data class CacheResourceEvent(val resource: Resource?) : UiEvent()
    }

    sealed class ResourceState {
        data class DownloadState(val downloadId: Long?) : ResourceState()
        data class OpenCachedResourceState(@JvmField val resource: Resource) : ResourceState()
    }

    fun logItemClick(): Job = viewModelScope.launch {
        // Writes the incremented value synchronously with commit; for example, a clickCount of 4
        // stores 5 under CLICK_COUNT.
        val clickCount = appPreference.clickCount + 1
        appPreference.editor.putInt("CLICK_COUNT", clickCount).commit()
        Log.d(getClassTag(appPreference), "click count: $clickCount")
    }

    fun openWithMinecraft(
        context: Context,
        resource: Resource,
        isDownloaded: Boolean
    ) {
        // When isDownloaded is true, no URI is attached. Otherwise the URI points at the
        // resource's first file under an external cache folder named after the resource, so files
        // must not be empty.
        val fileUri: Uri? = if (isDownloaded) null else {
            val cachePath = File(fileUtils.context.externalCacheDir, "${resource.name}/${resource.files[0]}")
            FileProvider.getUriForFile(fileUtils.context, fileUtils.authority, cachePath)
        }
        val intent = context.packageManager.getLaunchIntentForPackage("com.mojang.minecraftpe")?.apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(fileUri, "application/zip")
        }
        // If Minecraft is not installed, the launch intent is null and a short toast is shown at
        // the top instead.
        intent?.run { context.startActivity(this) } ?: run {
            Toast.makeText(context, R.string.no_mcpe_installed, Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.TOP, 0, 0)
            }.show()
        }
    }

    fun postEvent(event: UiEvent): Job = viewModelScope.launch {
        when (event) {
            is UiEvent.SubmitSearchQuery -> {
                viewModelScope.launch { submitSearchQuery(event.query) }
            }
            is UiEvent.CacheResourceEvent -> {
                selectedResource = event.resource
            }
            UiEvent.UnlockEvent -> {
                // Does nothing when no resource has been set.
                resource.value?.let { dataRepository.setResourceDownloaded(it.id, true) }
            }
            UiEvent.OpenEvent -> {
                // Throws if no cached item was chosen and no resource was set.
                emitState(ResourceState.OpenCachedResourceState(selectedResource ?: resource.value!!))
            }
        }
    }

    fun emitState(state: ResourceState): Job = viewModelScope.launch {
        // viewModelScope runs on the main thread, so the value can be set directly.
        mutableState.value = Event(state)
    }
}
