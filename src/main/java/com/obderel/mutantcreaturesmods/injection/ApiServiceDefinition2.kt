package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.apikaje.ApiService
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Ignores its parameters and fails unless a Retrofit instance can be resolved from the given
 * scope.
 */
object ApiServiceDefinition2 : Function2<Scope, DefinitionParameters, ApiService> {
  override operator fun invoke(factory: Scope, parametersHolder: DefinitionParameters): ApiService =
      ApiServiceFactory.invoke(factory.get<Retrofit>())
      }
