package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Although named for app-open ads, this builds an InterstitialAdManager from the scope's Context.
 */
object AppOpenAdDefinition:(Scope, ParametersHolder) -> InterstitialAdManager {

    override fun invoke(p1: Scope, p2: ParametersHolder): InterstitialAdManager {
        return InterstitialAdManager(p1.get<Context>())
    }

}
