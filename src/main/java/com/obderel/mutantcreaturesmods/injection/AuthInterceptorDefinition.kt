/*
 * Koin definition that builds an AuthInterceptor from the Application registered in the scope and
 * ignores any passed parameters.
 */
package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthInterceptorDefinition : Function2<Scope, ParametersHolder, AuthInterceptor> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): AuthInterceptor {
        val application = scope.get<Application>()
        return AuthInterceptor(application)
        }
        }
