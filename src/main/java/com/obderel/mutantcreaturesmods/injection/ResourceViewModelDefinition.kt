/*
 * Koin definition constructing ResourceViewModel from five dependencies resolved by type in the
 * scope: preferences, image URL builder, cache directory, data repository and file provider
 * config.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder
import com.obderel.mutantcreaturesmods.util.FileProviderConfig
import com.obderel.mutantcreaturesmods.util.download.CacheDirectory
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceViewModelDefinition : Function2<Scope, ParametersHolder, ResourceViewModel> {
  /**
   * Each get looks up its type in the scope, so all five types need a definition there or creation
   * fails.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): ResourceViewModel =
      ResourceViewModel(scope.get<com.obderel.mutantcreaturesmods.util.ConfigPreferences>(),scope.get<ImageUrlBuilder>(),scope.get<CacheDirectory>(),scope.get<com.obderel.mutantcreaturesmods.repository.DataRepository>(),scope.get<FileProviderConfig>())
      }
