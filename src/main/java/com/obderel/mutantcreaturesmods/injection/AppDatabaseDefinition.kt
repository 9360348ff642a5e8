/*
 * Builds the Room AppDatabase stored under the name mainDb, using the context that Koin resolves
 * from the scope.
 */
package com.obderel.mutantcreaturesmods.injection

import androidx.room.Room
import com.obderel.mutantcreaturesmods.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDefinition : (Scope, ParametersHolder) -> AppDatabase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppDatabase =
        Room.databaseBuilder(
            scope.get(),
            AppDatabase::class.java,
            "mainDb"
        ).run {
            // When a migration is missing, Room drops and recreates the tables instead of failing,
            // so stored rows are lost.
            fallbackToDestructiveMigration()
            build()
        }

}
