/*
 * Supplies the resource DAO to Koin by resolving the shared AppDatabase from the scope and
 * returning its resourceDao().
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.database.AppDatabase
import com.obderel.mutantcreaturesmods.database.ResourceDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceDaoDefinition : (Scope, ParametersHolder) -> ResourceDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResourceDao =
        scope.get<AppDatabase>().resourceDao()

}
