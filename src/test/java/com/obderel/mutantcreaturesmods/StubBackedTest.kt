/*
 * Base for tests that call StubServer over HTTP and use an in-memory Room database. Before each
 * test it starts the server, builds an ApiService against it and opens the database. After each
 * test it closes both and stops Koin. rows gives the first page of a Room paging source.
 */
package com.obderel.mutantcreaturesmods

import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import com.google.gson.Gson
import com.obderel.mutantcreaturesmods.apikaje.ApiService
import com.obderel.mutantcreaturesmods.apikaje.response.ApiResponseCallAdapterFactory
import com.obderel.mutantcreaturesmods.database.AppDatabase
import com.obderel.mutantcreaturesmods.stub.StubServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Starts the server's stand-in and an in-memory database; joins the API as RetrofitBuilder does. */
abstract class StubBackedTest {
    lateinit var server: StubServer
    lateinit var api: ApiService
    lateinit var db: AppDatabase
    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startStub() {
        server = StubServer.start(0)
        // The api/ suffix keeps the trailing slash Retrofit requires of a base URL, so
        // server.baseUrl() must itself end with a slash.
        api = apiFor(server.baseUrl())
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun stopStub() {
        db.close()
        server.stop()
        // Robolectric starts the application, and with it Koin, for each test, so Koin is stopped
        // here too.
        stopKoin()
    }

    fun apiFor(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl("${baseUrl}api/")
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .addCallAdapterFactory(ApiResponseCallAdapterFactory())
        .client(OkHttpClient())
        .build()
        .create(ApiService::class.java)

    /** The rows of a fresh paging source, loaded again while a table change invalidates it meanwhile. */
    suspend fun <T : Any> rows(source: () -> PagingSource<Int, T>): List<T> {
        // A Room paging source turns invalid when its tables change, so a load that raced a write
        // is thrown away and retried with a fresh source, up to 20 times. Refresh(null, 50, false)
        // asks for the first 50 rows from the start, without placeholders.
        repeat(20) {
            val pagingSource = source()
            val result = pagingSource.load(PagingSource.LoadParams.Refresh(null, 50, false))
            if (!pagingSource.invalid && result is PagingSource.LoadResult.Page) return result.data
        }
        throw AssertionError("the paging source stays invalid")
    }
}
