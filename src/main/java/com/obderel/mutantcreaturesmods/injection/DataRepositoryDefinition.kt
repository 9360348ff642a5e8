/*
 * Builds DataRepository from five dependencies resolved from the Koin scope, each typed by its
 * constructor parameter, so all five types must be registered.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.repository.DataRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DataRepositoryDefinition : (Scope, ParametersHolder) -> DataRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DataRepository = DataRepository(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
