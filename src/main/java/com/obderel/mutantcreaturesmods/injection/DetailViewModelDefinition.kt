package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder
import com.obderel.mutantcreaturesmods.util.FileProviderConfig
import com.obderel.mutantcreaturesmods.util.download.CacheDirectory
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object DetailViewModelDefinition : Function2<Scope, DefinitionParameters, ResourceViewModel> {
  /**
   * Builds ResourceViewModel from five scope bindings in constructor order: ConfigPreferences,
   * ImageUrlBuilder, CacheDirectory, DataRepository and FileProviderConfig. Any missing binding
   * fails resolution, and the parameters are ignored.
   */
  override operator fun invoke(factory: Scope, parametersHolder: DefinitionParameters): ResourceViewModel =
      ResourceViewModel(factory.get<com.obderel.mutantcreaturesmods.util.ConfigPreferences>(),factory.get<ImageUrlBuilder>(),factory.get<CacheDirectory>(),factory.get<com.obderel.mutantcreaturesmods.repository.DataRepository>(),factory.get<FileProviderConfig>())
      }
