package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.UnityInterstitialAdLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a UnityInterstitialAdLoader from the scope's Context and ignores any parameters passed in.
 */
object UnityInterstitialAdLoaderDefinition:(Scope, ParametersHolder) -> UnityInterstitialAdLoader {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UnityInterstitialAdLoader {
        // The constructor rejects a null Context, so this relies on a Context binding in the
        // scope.
        return UnityInterstitialAdLoader(scope.get<Context>())
    }

}
