/*
 * Registers PagePreferences, constructed from one dependency Koin resolves from the scope by its
 * constructor parameter's type.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.repository.PagePreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PagePreferencesDefinition : (Scope, ParametersHolder) -> PagePreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PagePreferences =
        PagePreferences(scope.get())
}
