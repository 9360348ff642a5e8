package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.AdManager as AdsManager
import com.obderel.mutantcreaturesmods.adskaje.ApplovinMaxAdManager
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdLoader
import com.obderel.mutantcreaturesmods.adskaje.InterstitialAdManager
import com.obderel.mutantcreaturesmods.adskaje.IronSourceInterstitialAdManager
import com.obderel.mutantcreaturesmods.adskaje.StartAppAdManager
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency is resolved from the scope, so each type must already be registered there. For
 * example, InterstitialAdManager and InterstitialAdLoader come from AppOpenAdDefinition and
 * RewardedAdDefinition.
 */
object AdsManagerDefinition:(Scope, ParametersHolder) -> AdsManager {
    override fun invoke(p1: Scope, p2: ParametersHolder): AdsManager {
        // The argument order must match AdsManager's constructor, because several of these
        // parameters are similar ad manager types.
        return AdsManager(
            p1.get<Application>(),
            p1.get<Context>(),
            p1.get<ConfigPreferences>(),p1.get<InterstitialAdManager>(),p1.get<InterstitialAdLoader>(),p1.get<ApplovinMaxAdManager>(),p1.get<IronSourceInterstitialAdManager>(),
            p1.get<StartAppAdManager>()
        )
    }
}
