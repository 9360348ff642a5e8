/*
 * Koin definition building the OkHttpClient from the scope's logging interceptor and whatever
 * Interceptor binding it holds.
 */
package com.obderel.mutantcreaturesmods.injection

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpClientDefinition : Function2<Scope, ParametersHolder, OkHttpClient> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): OkHttpClient {
    val loggerInt = scope.get<HttpLoggingInterceptor>()
    val headerInt = scope.get<Interceptor>()
        val builder = OkHttpClient.Builder()
        // Application interceptors run in list order, so the logger sees each request before the
        // header interceptor added next changes it.
        builder.interceptors().add(loggerInt)
        builder.interceptors().add(headerInt)
    return builder.build()
      }
      }
