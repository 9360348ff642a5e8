/*
 * Supplies the ad DAO to Koin by resolving the shared AppDatabase from the scope and returning its
 * adDao().
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.database.AdDao
import com.obderel.mutantcreaturesmods.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdDaoDefinition : (Scope, ParametersHolder) -> AdDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdDao =
        scope.get<AppDatabase>().adDao()

}
