package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.FacebookAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a FacebookAdManager from the scope's Context and ignores any parameters passed in.
 */
object FacebookAdManagerDefinition:(Scope, ParametersHolder) -> FacebookAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FacebookAdManager {
        // adModel stays null until set, and the lazy interstitial reads it on first use, so set it
        // before loading.
        return FacebookAdManager(scope.get<Context>())
    }

}
