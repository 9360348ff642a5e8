package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.StartAppAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a StartAppAdManager from the scope's Context and ignores any parameters passed in.
 */
object StartAppAdManagerDefinition:(Scope, ParametersHolder) -> StartAppAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): StartAppAdManager {
        // StartAppAdManager keeps this Context and passes it to every StartAppAd it creates.
        return StartAppAdManager(scope.get<Context>())
    }

}
