/*
 * Koin definition for Retrofit that resolves the OkHttpClient and Application from the scope and
 * hands both to RetrofitBuilder.
 */
package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RetrofitDefinition : Function2<Scope, ParametersHolder, Retrofit> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Retrofit =
      RetrofitBuilder.invoke(scope.get<okhttp3.OkHttpClient>(),scope.get<Application>())
      }
