package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdManager2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an InterstitialAdManager2 from the scope's Context and ignores any parameters passed in.
 */
object InterstitialAdDefinition:(Scope, ParametersHolder) -> InterstitialAdManager2 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InterstitialAdManager2 {
        return InterstitialAdManager2(scope.get<Context>())
    }

}
