package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.BannerAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a BannerAdManager from the scope's Context and ignores any parameters passed in.
 */
object BannerAdDefinition:(Scope, ParametersHolder) -> BannerAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): BannerAdManager {
        return BannerAdManager(scope.get<Context>())
    }

}
