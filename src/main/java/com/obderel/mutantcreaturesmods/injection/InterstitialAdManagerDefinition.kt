package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an InterstitialAdManager from the scope's Context and ignores any parameters passed in.
 */
object InterstitialAdManagerDefinition:(Scope, ParametersHolder) -> InterstitialAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InterstitialAdManager {
        return InterstitialAdManager(scope.get<Context>())
    }

}
