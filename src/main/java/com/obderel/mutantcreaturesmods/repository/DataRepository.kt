/*
 * Caches server data for the app, with ApiService as the remote source and ResourceDao, AdDao and
 * two preference stores holding the local copies. refresh() marks the ad rule, ad and tab config
 * as stale and refetches them. getAds and getTabConfig fetch again only while their flag is false,
 * and a missing flag counts as fresh. appCheck stores the APK_ID that getCachedResources filters
 * by, so it must run first. When a fetch fails or comes back empty, the fetch methods only log or
 * do nothing, and earlier cached data stays.
 */
package com.obderel.mutantcreaturesmods.repository

import android.util.Log
import com.google.gson.Gson
import com.obderel.mutantcreaturesmods.apikaje.ApiService
import com.obderel.mutantcreaturesmods.apikaje.response.ApiErrorResponse
import com.obderel.mutantcreaturesmods.apikaje.response.ApiResponse
import com.obderel.mutantcreaturesmods.apikaje.response.ApiSuccessResponse
import com.obderel.mutantcreaturesmods.apikaje.response.BaseResponse
import com.obderel.mutantcreaturesmods.apikaje.response.EmptyApiResponse
import com.obderel.mutantcreaturesmods.database.AdDao
import com.obderel.mutantcreaturesmods.database.ResourceDao
import com.obderel.mutantcreaturesmods.model.AdModel
import com.obderel.mutantcreaturesmods.model.ApkModel
import com.obderel.mutantcreaturesmods.model.Resource
import com.obderel.mutantcreaturesmods.model.ResourceType
import com.obderel.mutantcreaturesmods.model.TabConfig
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import com.obderel.mutantcreaturesmods.util.getClassTag
import com.obderel.mutantcreaturesmods.util.toResourceProperties

class DataRepository(
    val resourceDao: ResourceDao,
    val api: ApiService,
    private val adDao: AdDao,
    private val appPreference: ConfigPreferences,
    val resourcePagePref: PagePreferences
) {
    // Clears the stored APK info, fetches it again and checks that it belongs to this app
    suspend fun appCheck(): Boolean {
        // The stored values are reset before the call, so a failed or empty response leaves APK_ID
        // at 0 and getCachedResources will not query with an old id.
        appPreference.editor.putInt("APK_ID", 0).putString("APK_NAME", "").commit()
        when (val res = api.getApk()) {
            is ApiSuccessResponse -> {
                // The body is cast to BaseResponse and its data to ApkModel; any other payload
                // throws ClassCastException out of this method.
                val apk = (res.body as BaseResponse).data as ApkModel
                appPreference.editor.putString("APK_NAME", apk.name).commit()
                appPreference.editor.putInt("APK_ID", apk.id).commit()
                // The name and id are already stored by now, so they stay saved even when appId
                // does not match and the method returns false.
                return apk.appId == "com.obderel.mutantcreaturesmods"
            }

            is ApiErrorResponse -> {
                Log.e(getClassTag(), "appcheck: ${res.errorMessage}")
                return false
            }

            is EmptyApiResponse -> {
                Log.e(getClassTag(), "appcheck: empty")
                return false
            }
        }
    }

    suspend fun doSearch(query: String): List<Resource> {
        // Only page 1 of the search results is requested.
        when (val res = api.searchResources(query, 1)) {
            is ApiSuccessResponse -> {
                val resources = res.body.data
                // Resources are inserted first and their derived properties after, so
                // getProperties can find searched items; error and empty responses return an empty
                // list and write nothing.
                resourceDao.insertResources(resources)
                                val resourceProperties = resources.map { it.toResourceProperties() }

                resourceDao.insertResourceProperties(resourceProperties)
                return resources
            }

            is EmptyApiResponse -> {
                return emptyList()
            }

            is ApiErrorResponse -> {
                return emptyList()
            }
        }
    }

    suspend fun fetchTabConfig() {
        when (val res = api.getConfig()) {
            is ApiSuccessResponse -> {
                val config = res.body.data
                appPreference.editor.putString("APP_CONFIG", Gson().toJson(config)).commit()
                // The flag is set only after the config is written, so true means at least one
                // fetch succeeded since the last refresh().
                appPreference.editor.putBoolean("TAB_CONFIG_REFRESHED", true).commit()
            }

            is EmptyApiResponse -> Unit
            is ApiErrorResponse -> {
                Log.e(getClassTag(), "tab: ${res.errorMessage}")
            }
        }
    }

    suspend fun fetchAdRule() {
        when (val res = api.getAdRules()) {

            is ApiSuccessResponse -> {
                val adRules = res.body.data
                appPreference.editor.putString("AD_RULE", Gson().toJson(adRules)).commit()
                appPreference.editor.putBoolean("AD_RULE_REFRESHED", true).commit()
            }

            is EmptyApiResponse -> Unit
            is ApiErrorResponse -> {
                Log.e(getClassTag(), "ad rule: ${res.errorMessage}")
            }
        }
    }

    suspend fun fetchAdConfig() {
        when (val res = api.getAds()) {
            is ApiSuccessResponse -> {
                val ads = res.body.data
                adDao.insertAds(ads)
                // Ads are written before the flag, so an exception while inserting leaves
                // AD_REFRESHED false and the fetch is retried.
                appPreference.editor.putBoolean("AD_REFRESHED", true).commit()
            }

            is EmptyApiResponse -> Unit
            is ApiErrorResponse -> {
                Log.e(getClassTag(), "adConfig: ${res.errorMessage}")
            }
        }
    }

    suspend fun getAds(): List<AdModel> {
        // With the default of true, nothing is fetched until refresh() has written false; a failed
        // fetch leaves the flag false, so the next call tries again.
        if (!appPreference.preferences.getBoolean("AD_REFRESHED", true))
            fetchAdConfig()
        return adDao.getAllAds()
    }

    suspend fun getTabConfig(): TabConfig? {
        // The config is also fetched when none is stored yet, whatever the flag says.
        if (!appPreference.preferences.getBoolean("TAB_CONFIG_REFRESHED", true) || appPreference.getAppConfig() == null)
            fetchTabConfig()
        return appPreference.getAppConfig()
    }

    suspend fun refresh() {
        // All saved paging state for resources is cleared.
        resourcePagePref.editor.clear().commit()
        appPreference.editor.putBoolean("AD_RULE_REFRESHED", false).commit()
        appPreference.editor.putBoolean("AD_REFRESHED", false).commit()
        appPreference.editor.putBoolean("TAB_CONFIG_REFRESHED", false).commit()
        // The three fetches run one after another in this order; if one fails, its flag stays
        // false and the lazy getters retry it later.
        fetchAdRule()
        fetchAdConfig()
        fetchTabConfig()
    }

    // The cached rows of one type that belong to the APK that appCheck() stored
    fun getCachedResources(type: ResourceType) =
        resourceDao.getPagedResourcesByCategory(type.name, appPreference.preferences.getInt("APK_ID", 0))

    // After a rewarded ad
    suspend fun setUnlocked(id: Int, value: Boolean) = resourceDao.setUnlocked(id, value)

    // After a download completes
    suspend fun setResourceDownloaded(id: Int, value: Boolean) = resourceDao.setDownloaded(id, value)

    fun getProperties(id: Int) = resourceDao.observeProperties(id)
}
