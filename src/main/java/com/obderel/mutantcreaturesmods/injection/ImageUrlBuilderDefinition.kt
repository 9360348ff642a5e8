/*
 * Koin definition that builds the ImageUrlBuilder from App's base URL.
 */
package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import com.obderel.mutantcreaturesmods.App
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageUrlBuilderDefinition : (Scope, ParametersHolder) -> ImageUrlBuilder {
    /**
     * The cast requires the Application held by Koin to be App; any other class throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ImageUrlBuilder =
        ImageUrlBuilder(
            (scope.get<Application>() as App).baseUrl
        )
}
