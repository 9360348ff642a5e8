/*
 * Starts the application from its manifest under Robolectric and checks that Koin can build each
 * of the listed definitions. It also checks that the ImageUrlBuilder carries App's base URL.
 */
package com.obderel.mutantcreaturesmods

import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.apikaje.ApiService
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder
import com.obderel.mutantcreaturesmods.repository.DataRepository
import com.obderel.mutantcreaturesmods.util.download.CacheDirectory
import com.obderel.mutantcreaturesmods.viewmodelkaje.MainViewModel
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Stopping Koin after each test lets the next application start set it up again.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun appStartsFromItsManifestAndEveryDefinitionResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // GlobalContext is already started here, so the application's own startup must have
        // declared the modules.
        val koin = GlobalContext.get()
        // Each get throws if a definition or one of its dependencies can't be resolved; the
        // returned values are not examined.
        koin.get<DataRepository>()
        koin.get<ApiService>()
        koin.get<Interceptor>()
        koin.get<CacheDirectory>()
        koin.get<AdManager>()
        koin.get<MainViewModel>()
        koin.get<ResourceViewModel>()
        assertEquals((app as App).baseUrl, koin.get<ImageUrlBuilder>().baseUrl)
    }
}
