/*
 * Registers FileProviderConfig, constructed from one dependency that Koin resolves from the scope
 * by its constructor parameter's type.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.util.FileProviderConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FileProviderConfigDefinition : (Scope, ParametersHolder) -> FileProviderConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileProviderConfig =
        FileProviderConfig(scope.get())
}
