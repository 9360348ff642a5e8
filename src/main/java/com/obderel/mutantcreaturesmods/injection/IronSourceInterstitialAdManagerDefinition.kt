/*
 * Gives Koin definitions a scope-based factory that builds the IronSource interstitial ad manager
 * from an injected Context.
 */
package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.IronSourceInterstitialAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an IronSourceInterstitialAdManager from the scope's Context, ignoring any parameters.
 */
object IronSourceInterstitialAdManagerDefinition:(Scope, ParametersHolder) -> IronSourceInterstitialAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): IronSourceInterstitialAdManager {
        // If the scope has no Context registered, get throws.
        return IronSourceInterstitialAdManager(scope.get<Context>())
    }

}
