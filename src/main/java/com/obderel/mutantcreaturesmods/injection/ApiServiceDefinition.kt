/*
 * Builds the ApiService for Koin by resolving the registered Retrofit instance from the scope and
 * handing it to ApiServiceFactory.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.apikaje.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ApiServiceDefinition : Function2<Scope, ParametersHolder, ApiService> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ApiService =
      ApiServiceFactory.invoke(scope.get<Retrofit>())
      }
