package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.AdManager
import com.obderel.mutantcreaturesmods.adskaje.ApplovinMaxAdManager
import com.obderel.mutantcreaturesmods.adskaje.FacebookAdManager
import com.obderel.mutantcreaturesmods.adskaje.IronSourceInterstitialAdManager
import com.obderel.mutantcreaturesmods.adskaje.StartAppAdManager
import com.obderel.mutantcreaturesmods.adskaje.UnityInterstitialAdLoader
import com.obderel.mutantcreaturesmods.util.ConfigPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every dependency is resolved from the scope, so each type must already be registered there. For
 * example, FacebookAdManager and UnityInterstitialAdLoader come from FacebookAdManagerDefinition
 * and UnityInterstitialAdLoaderDefinition.
 */
object AdManagerDefinition:(Scope, ParametersHolder) -> AdManager {
    /**
     * With KoinDeclaration's setup, Application and Context resolve to the same object. Any of the
     * six ad or config types left unregistered fails resolution when AdManager is first requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdManager {
        // The argument order must match AdManager's constructor, because several of these
        // parameters are similar ad manager types.
        return AdManager(
            scope.get<Application>(),
            scope.get<Context>(),
            scope.get<ConfigPreferences>(),scope.get<FacebookAdManager>(),scope.get<UnityInterstitialAdLoader>(),scope.get<ApplovinMaxAdManager>(),scope.get<IronSourceInterstitialAdManager>(),
            scope.get<StartAppAdManager>()
        )
    }
}
