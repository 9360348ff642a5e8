/*
 * On creation, this Application starts each ad SDK in turn (Google Mobile Ads, Audience Network,
 * StartApp settings, Unity Mediation, AppLovin) and then starts Koin with the app's five modules.
 * The native-lib library is loaded when the class is initialized, so the three native string
 * getters can be resolved before any instance exists.
 */
package com.obderel.mutantcreaturesmods;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.obderel.mutantcreaturesmods.injection.AppModules;
import com.unity3d.mediation.InitializationConfiguration;
import com.unity3d.mediation.UnityMediation;

import java.util.List;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.module.Module;

public final class App extends Application {

  public final native String getBaseUrl();
  public final native String getSecretKeyName();
  public final native String getSecretKeyValue();

  static {
    System.loadLibrary("native-lib");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Initialization completes asynchronously, and AdapterStatusLogger.INSTANCE receives the
    // per-adapter status when it does.
    MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);
    AudienceNetworkAds.initialize(this);
    AdSettings.setTestMode(false);
    StartAppSDK.setTestAdsEnabled(false);
    StartAppAd.disableSplash();
    // The Unity game id comes from the R.string.unity resource, and the outcome goes to
    // UnityInitListener, which only logs it.
    UnityMediation.initialize(
        InitializationConfiguration.builder()
            .setGameId(getString(R.string.unity))
            .setInitializationListener(new UnityInitListener())
            .build());

      // The mediation provider is set before initializeSdk is called, on the SDK instance for this
      // same context.
      AppLovinSdk.getInstance(this).setMediationProvider("max");
      AppLovinSdk.getInstance(this).initializeSdk(AppLovinInitListener.INSTANCE);

      // The array fixes the order in which the five modules are handed to Koin.
      List<Module> modules = java.util.Arrays.asList(new Module[]{AppModules.utilModule,
              AppModules.viewModelModule,
              AppModules.dataModule,
              AppModules.networkModule,
              AppModules.adsModule
      });

      KoinDeclaration appDeclaration = new KoinDeclaration(this, modules);
            // Registering the application with the global context, applying the declaration and
            // creating the eager instances happen in that order.
            DefaultContextExtKt.startKoin(appDeclaration);
  }
}
