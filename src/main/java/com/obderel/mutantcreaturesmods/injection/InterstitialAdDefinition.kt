package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.IronSourceInterstitialAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an IronSourceInterstitialAdManager from the scope's Context, ignoring any parameters.
 */
object InterstitialAdDefinition:(Scope, ParametersHolder) -> IronSourceInterstitialAdManager {

    override fun invoke(p1: Scope, p2: ParametersHolder): IronSourceInterstitialAdManager {
        return IronSourceInterstitialAdManager(p1.get<Context>())
    }

}
