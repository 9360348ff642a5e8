package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an InterstitialAdLoader from the scope's Context and ignores any parameters passed in.
 */
object InterstitialAdLoaderDefinition:(Scope, ParametersHolder) -> InterstitialAdLoader {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InterstitialAdLoader {
        return InterstitialAdLoader(scope.get<Context>())
    }

}
