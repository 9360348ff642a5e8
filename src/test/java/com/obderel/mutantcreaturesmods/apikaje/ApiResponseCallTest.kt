package com.obderel.mutantcreaturesmods.apikaje

import com.obderel.mutantcreaturesmods.StubBackedTest
import com.obderel.mutantcreaturesmods.apikaje.response.ApiErrorResponse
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

@RunWith(RobolectricTestRunner::class)
class ApiResponseCallTest : StubBackedTest() {
    @Test
    fun bodyIsSuccessWithItsData() = runBlocking {
        val response = api.getConfig() as ApiSuccessResponse
        assertTrue(response.body.data.isActiveMaps)
    }

    @Test
    fun noContentIsEmpty() = runBlocking {
        server.override("/api/config", 204, "")
        assertTrue(api.getConfig() is EmptyApiResponse)
    }

    @Test
    fun errorBodyGivesErrorsThenMessageThenItsText() = runBlocking {
        server.override("/api/config", 422, """{"errors":"bad input","message":"m"}""")
        assertEquals(ApiErrorResponse<Any>("bad input", 422), api.getConfig())
        server.override("/api/config", 401, """{"message":"denied"}""")
        assertEquals(ApiErrorResponse<Any>("denied", 401), api.getConfig())
        server.override("/api/config", 500, """{"code":1}""")
        assertEquals(ApiErrorResponse<Any>("""{"code":1}""", 500), api.getConfig())
    }

    @Test
    fun bodiesThatAreNotJsonAreErrors() = runBlocking {
        server.override("/api/config", 200, "not json")
        assertNull((api.getConfig() as ApiErrorResponse).statusCode)
        server.override("/api/config", 502, "<html>bad gateway</html>")
        assertEquals(502, (api.getConfig() as ApiErrorResponse).statusCode)
    }

    @Test
    fun failedConnectionIsErrorWithoutStatus() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        val response = apiFor("http://127.0.0.1:$closedPort/").getConfig() as ApiErrorResponse
        assertNull(response.statusCode)
        assertTrue(response.errorMessage.isNotBlank())
    }
}
