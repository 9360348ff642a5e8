package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object AuthInterceptorDefinition : Function2<Scope, DefinitionParameters, AuthInterceptor> {
  override operator fun invoke(scope: Scope, params: DefinitionParameters): AuthInterceptor {
        // Needs Application bound in the scope, and AuthInterceptor later requires it to be an
        // App.
        val application = scope.get<Application>()
        return AuthInterceptor(application)
        }
        }
