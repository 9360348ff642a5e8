/*
 * Registers ConfigPreferences, built from one dependency that Koin resolves from the scope by the
 * type its constructor parameter declares.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigPreferencesDefinition : (Scope, ParametersHolder) -> ConfigPreferences {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigPreferences =
        ConfigPreferences(scope.get())
}
