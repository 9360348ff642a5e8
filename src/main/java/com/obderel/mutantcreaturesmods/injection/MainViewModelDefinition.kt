package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.viewmodelkaje.MainViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
  /**
   * Resolves DataRepository and ConfigPreferences from the scope, and fails if either has no
   * binding. The parameters are ignored.
   */
  override operator fun invoke(factory: Scope, parametersHolder: DefinitionParameters): MainViewModel =
      MainViewModel(factory.get<com.obderel.mutantcreaturesmods.repository.DataRepository>(),factory.get<com.obderel.mutantcreaturesmods.util.ConfigPreferences>())
      }
