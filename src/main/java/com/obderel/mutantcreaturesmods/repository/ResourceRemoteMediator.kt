/*
 * Serves as the paging layer's network source. On refresh or append it picks a page number and
 * fetches that page of resources for one type. It writes the resources and their derived
 * properties to the local DAO, then reports whether the end was reached. The last page fetched for
 * each type is kept in preferences under the type string, so appends carry on from it across
 * loads.
 */
package com.obderel.mutantcreaturesmods.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import com.obderel.mutantcreaturesmods.apikaje.ApiService
import com.obderel.mutantcreaturesmods.apikaje.response.ApiErrorResponse
import com.obderel.mutantcreaturesmods.apikaje.response.ApiSuccessResponse
import com.obderel.mutantcreaturesmods.apikaje.response.EmptyApiResponse
import com.obderel.mutantcreaturesmods.database.ResourceDao
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.util.toResourceProperties

@OptIn(ExperimentalPagingApi::class)
class ResourceRemoteMediator(
  private val localSource: ResourceDao,
  private val networkSource: ApiService,
  private val resourcePagePref: PagePreferences,
  private val type: String
) : RemoteMediator<Int, RawResourceDto>() {

  override suspend fun load(
    loadType: LoadType, state: PagingState<Int, RawResourceDto>
  ): MediatorResult {
    return try {
      // Refresh restarts at page 1 and prepend reports that the end is already reached. Append
      // takes the stored page plus one, so a stored 3 requests page 4 and a missing key requests
      // page 2.
      val currentPage = when (loadType) {
        LoadType.REFRESH -> 1
        LoadType.PREPEND -> return MediatorResult.Success(true)
        LoadType.APPEND -> resourcePagePref.preferences.getInt(type, 1) + 1
      }

      val response = networkSource.getResourcesByType(type, currentPage)
      when (response) {
        is ApiErrorResponse -> MediatorResult.Error(Throwable(response.errorMessage))
        is EmptyApiResponse -> MediatorResult.Error(Throwable("empty response"))
        is ApiSuccessResponse -> {
          val data = response.body.data
          // The page number reported by the server is stored under the type key, which the next
          // append reads back.
          resourcePagePref.editor.putInt(type, data.currentPage).commit()
          localSource.insertResources(data.data)
          val properties = data.data.map { it.toResourceProperties() }
          localSource.insertResourceProperties(properties)
          // An empty page ends pagination. Error responses, empty responses and thrown exceptions
          // all become MediatorResult.Error.
          MediatorResult.Success(data.data.isEmpty())
        }
      }
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }
}
