package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.NativeAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a NativeAdManager from the scope's Context and ignores any parameters passed in.
 */
object NativeAdDefinition:(Scope, ParametersHolder) -> NativeAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NativeAdManager {
        return NativeAdManager(scope.get<Context>())
    }

}
