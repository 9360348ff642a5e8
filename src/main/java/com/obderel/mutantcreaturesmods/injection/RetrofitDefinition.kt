package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object RetrofitDefinition : Function2<Scope, DefinitionParameters, Retrofit> {
  /**
   * Needs OkHttpClient and Application in the scope, and RetrofitBuilder casts the Application to
   * App.
   */
  override operator fun invoke(factory: Scope, parametersHolder: DefinitionParameters): Retrofit =
      RetrofitBuilder.invoke(factory.get<okhttp3.OkHttpClient>(),factory.get<Application>())
      }
