package com.obderel.mutantcreaturesmods

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * What App.onCreate declares to Koin: the Android context and the app's modules.
 */
class KoinDeclaration(
    private val application: Application,
    private val modules: List<Module>
) : (KoinApplication) -> Unit {
    /**
     * Registers the application as the Android context, so definitions that ask Koin for Context
     * or Application get this instance.
     */
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(modules)
    }
}
