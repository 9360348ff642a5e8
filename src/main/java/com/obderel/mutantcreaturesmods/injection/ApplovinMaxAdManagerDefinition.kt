package com.obderel.mutantcreaturesmods.injection

import android.content.Context
import com.obderel.mutantcreaturesmods.adskaje.ApplovinMaxAdManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an ApplovinMaxAdManager from the scope's Context and ignores any parameters passed in.
 */
object ApplovinMaxAdManagerDefinition:(Scope, ParametersHolder) -> ApplovinMaxAdManager {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ApplovinMaxAdManager {
        // The manager does not keep this Context. adModel has to be set on the result afterwards.
        return ApplovinMaxAdManager(scope.get<Context>())
    }

}
