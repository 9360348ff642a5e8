package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Although named for rewarded ads, this builds an InterstitialAdLoader from the scope's Context.
 */
object RewardedAdDefinition:(Scope, ParametersHolder) -> InterstitialAdLoader {

    override fun invoke(p1: Scope, p2: ParametersHolder): InterstitialAdLoader {
        return InterstitialAdLoader(p1.get<Context>())
    }

}
