package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.BannerAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a BannerAdManager from the scope's Context and ignores any parameters passed in.
 */
object BannerAdDefinition:(Scope, ParametersHolder) -> BannerAdManager {

    override fun invoke(p1: Scope, p2: ParametersHolder): BannerAdManager {
        return BannerAdManager(p1.get<Context>())
    }

}
