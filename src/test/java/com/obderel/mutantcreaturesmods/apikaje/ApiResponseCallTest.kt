/*
 * Checks how ApiResponseCall turns Retrofit results into ApiSuccessResponse, EmptyApiResponse or
 * ApiErrorResponse. Most cases use the shared api from StubBackedTest. They first swap one route's
 * reply with server.override, then call getConfig. One case builds a bare Retrofit client so the
 * wrapper can be applied and cloned by hand. Another points a client at a port where nothing
 * listens.
 */
package com.obderel.mutantcreaturesmods.apikaje

import com.obderel.mutantcreaturesmods.StubBackedTest
import com.obderel.mutantcreaturesmods.apikaje.response.ApiErrorResponse
import com.obderel.mutantcreaturesmods.apikaje.response.ApiResponse
import com.obderel.mutantcreaturesmods.apikaje.response.ApiResponseCall
import com.obderel.mutantcreaturesmods.apikaje.response.ApiSuccessResponse
import com.obderel.mutantcreaturesmods.apikaje.response.EmptyApiResponse
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiResponseCallTest : StubBackedTest() {
    @Test
    fun bodyIsSuccessWithItsData() = runBlocking {
        // The cast fails the test on its own if the default config reply is not a success.
        val response = api.getConfig() as ApiSuccessResponse
        assertTrue(response.body.data.isActiveMaps)
    }

    @Test
    fun noContentIsEmpty() = runBlocking {
        // A 204 with an empty body must map to EmptyApiResponse, not to a success holding a null
        // body.
        server.override("/api/config", 204, "")
        assertTrue(api.getConfig() is EmptyApiResponse)
    }

    @Test
    fun errorBodyGivesErrorsThenMessageThenItsText() = runBlocking {
        // The message is chosen in order: the errors field if present, else message, else the raw
        // body text. The HTTP status is kept as statusCode, so 422 with both fields gives bad
        // input and 422.
        server.override("/api/config", 422, """{"errors":"bad input","message":"m"}""")
        assertEquals(ApiErrorResponse<Any>("bad input", 422), api.getConfig())
        server.override("/api/config", 401, """{"message":"denied"}""")
        assertEquals(ApiErrorResponse<Any>("denied", 401), api.getConfig())
        // With neither field present, the whole body text becomes the message.
        server.override("/api/config", 500, """{"code":1}""")
        assertEquals(ApiErrorResponse<Any>("""{"code":1}""", 500), api.getConfig())
    }

    @Test
    fun bodiesThatAreNotJsonAreErrors() = runBlocking {
        // A 200 whose body fails to parse gives an error with a null status, while an unparsable
        // 502 keeps its 502.
        server.override("/api/config", 200, "not json")
        assertNull((api.getConfig() as ApiErrorResponse).statusCode)
        server.override("/api/config", 502, "<html>bad gateway</html>")
        assertEquals(502, (api.getConfig() as ApiErrorResponse).statusCode)
    }

    interface RawConfig {
        @GET("api/config")
        fun config(): Call<Any>
    }

    @Test
    fun aCloneSendsTheRequestAgain() = runBlocking {
        // A plain client without the app's call adapter, so the raw Call<Any> can be wrapped
        // directly.
        val raw = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val call: Call<ApiResponse<Any>> = ApiResponseCall(raw.create(RawConfig::class.java).config())
        assertTrue(call.await() is ApiSuccessResponse<*>)
        // clone must give a fresh wrapped call, because a Retrofit call that was already executed
        // cannot be sent again.
        val again: Call<ApiResponse<Any>> = call.clone()
        assertTrue(again.await() is ApiSuccessResponse<*>)
    }

    @Test
    fun failedConnectionIsErrorWithoutStatus() = runBlocking {
        // Binding port 0 takes a free port, and use closes the socket, so nothing listens there
        // when the request goes out.
        val closedPort = ServerSocket(0).use { it.localPort }
        val response = apiFor("http://127.0.0.1:$closedPort/").getConfig() as ApiErrorResponse
        // No HTTP exchange took place, so there is no status, only the failure's text.
        assertNull(response.statusCode)
        assertTrue(response.errorMessage.isNotBlank())
    }
}
