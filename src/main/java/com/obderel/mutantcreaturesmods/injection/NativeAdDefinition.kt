package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.StartAppAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a StartAppAdManager from the scope's Context and ignores any parameters passed in.
 */
object NativeAdDefinition:(Scope, ParametersHolder) -> StartAppAdManager {

    override fun invoke(p1: Scope, p2: ParametersHolder): StartAppAdManager {
        return StartAppAdManager(p1.get<Context>())
    }

}
