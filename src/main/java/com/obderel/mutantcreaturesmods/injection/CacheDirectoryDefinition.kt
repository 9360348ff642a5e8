/*
 * Koin definition creating a CacheDirectory from the scope's Context; each call constructs a new
 * instance, and passed parameters go unused.
 */
package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.util.download.CacheDirectory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDirectoryDefinition : Function2<Scope, ParametersHolder, CacheDirectory> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CacheDirectory {
        return CacheDirectory(scope.get<Context>())
      }
      }
