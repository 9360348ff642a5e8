/*
 * Koin definition assembling MainViewModel from the DataRepository and ConfigPreferences resolved
 * by type in the scope; passed parameters are ignored.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.viewmodelkaje.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, ParametersHolder, MainViewModel> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel =
      MainViewModel(scope.get<com.obderel.mutantcreaturesmods.repository.DataRepository>(),scope.get<com.obderel.mutantcreaturesmods.util.ConfigPreferences>())
      }
