/*
 * Koin definition for an OkHttp logging interceptor at BODY level, which logs request and response
 * lines, headers and bodies.
 */
package com.obderel.mutantcreaturesmods.injection

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoggingInterceptorDefinition : Function2<Scope, ParametersHolder, HttpLoggingInterceptor> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): HttpLoggingInterceptor =
      HttpLoggingInterceptor().also { logging ->
      logging.level = HttpLoggingInterceptor.Level.BODY
      }
      }
