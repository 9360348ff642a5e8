/*
 * Adds an authorization header to every request passing through OkHttp, taking its name and Bearer
 * value from App, then sends the rebuilt request on down the chain.
 */
package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import com.obderel.mutantcreaturesmods.App
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(
    private val application: Application
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        // The unchecked cast throws ClassCastException unless the Application is App.
        val app = (application as App)
        request().run {
            headers.newBuilder().run {
                // add appends, so existing headers, even one with the same name, are kept.
                add(app.getSecretKeyName(), "Bearer " + app.getSecretKeyValue())
                build()
            }
                .let { header ->
                    newBuilder()
                        .headers(header)
                        .build()
                        .let { proceed(it) }
                }
        }
    }
}
