/*
 * Groups the app's Koin definitions into five modules: utilities, ads, data, network and view
 * models. Each private object is a module-declaration lambda that registers its definition objects
 * on the Module it receives, and each public field turns one lambda into a Module. A single
 * definition yields one shared instance per Koin container, while viewModel definitions follow
 * Android ViewModel lifecycles. Every type a definition asks for through scope.get must be
 * registered in one of the modules that are loaded.
 */
package com.obderel.mutantcreaturesmods.injection

import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules {
    private object UtilModuleDefinitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single(definition = ConfigPreferencesDefinition)
            module.single(definition = FileProviderConfigDefinition)
        }
    }

    private object AdsModuleDefinitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single(definition = FacebookAdManagerDefinition)
            module.single(definition = UnityInterstitialAdLoaderDefinition)
            module.single(definition = StartAppAdManagerDefinition)
            module.single(definition = ApplovinMaxAdManagerDefinition)
            module.single(definition = IronSourceInterstitialAdManagerDefinition)
            module.single(definition = AdManagerDefinition)
        }
    }

    private object DataModuleDefinitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single(definition = PagePreferencesDefinition)
            module.single(definition = AppDatabaseDefinition)
            module.single(definition = ResourceDaoDefinition)
            module.single(definition = AdDaoDefinition)
            module.single(definition = ImageUrlBuilderDefinition)
            module.single(definition = DataRepositoryDefinition)
        }
    }

    private object NetworkModuleDefinitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            module.single(definition = LoggingInterceptorDefinition)
            module.single(definition = OkHttpClientDefinition)
            // The explicit type argument registers the result under Interceptor, so a request for
            // Interceptor resolves to this definition rather than to its concrete class.
            module.single<Interceptor>(definition = AuthInterceptorDefinition)
            module.single(definition = RetrofitDefinition)
            module.single(definition = ApiServiceDefinition)
            module.single(definition = CacheDirectoryDefinition)
        }
    }

    private object ViewModelModuleDefinitions : (Module) -> Unit {
        override fun invoke(module: Module) {
            // These go through viewModel rather than single, so Koin ties each instance to the
            // requesting screen's ViewModel store instead of sharing one app-wide.
            module.viewModel(definition = MainViewModelDefinition)
            module.viewModel(definition = ResourceViewModelDefinition)
        }
    }

    /**
     * JvmField exposes each module as a static field on AppModules, so Java callers read it
     * without a getter.
     */
    @JvmField
    val utilModule = module(moduleDeclaration = UtilModuleDefinitions)

    @JvmField
    val adsModule = module(moduleDeclaration = AdsModuleDefinitions)

    @JvmField
    val viewModelModule = module(moduleDeclaration = ViewModelModuleDefinitions)

    @JvmField
    val dataModule = module(moduleDeclaration = DataModuleDefinitions)

    @JvmField
    val networkModule = module(moduleDeclaration = NetworkModuleDefinitions)
}
