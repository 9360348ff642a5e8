package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.util.download.CacheDirectory
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Supplies CacheDirectory from the scope's Context. The definition parameters are never read.
 */
object DownloadHelperDefinition : Function2<Scope, DefinitionParameters, CacheDirectory> {
  override operator fun invoke(scope: Scope, params: DefinitionParameters): CacheDirectory {
        return CacheDirectory(scope.get<Context>())
      }
      }
