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

import kotlin.h;

public final class App extends Application {

  /**
   * native-lib is loaded in the static block when the class initializes, so these bindings resolve
   * before any instance method runs.
   */
  public final native String getBaseUrl();
  public final native String getSecretKeyName();
  public final native String getSecretKeyValue();

  static {
    System.loadLibrary("native-lib");
  }

  @Override
  public void onCreate() {
    super.onCreate();

    MobileAds.initialize(this, AdapterStatusLogger.INSTANCE);
    AudienceNetworkAds.initialize(this);
    // Both networks are set to serve live ads, not test ads.
    AdSettings.setTestMode(false);
    StartAppSDK.setTestAdsEnabled(false);
    StartAppAd.disableSplash();
    UnityMediation.initialize(
        InitializationConfiguration.builder()
            .setGameId(getString(R.string.unity))
            .setInitializationListener(new UnityInitListener())
            .build());

      // The mediation provider is set before initializeSdk so that it applies to this
      // initialization.
      AppLovinSdk.getInstance(this).setMediationProvider("max");
      AppLovinSdk.getInstance(this).initializeSdk(AppLovinInitListener.INSTANCE);

      List<org.koin.core.module.a> modules = h.m(new org.koin.core.module.a[]{AppModules.utilModule,
              AppModules.viewModelModule,
              AppModules.dataModule,
              AppModules.networkModule,
              AppModules.adsModule
      });

      KoinDeclaration appDeclaration = new KoinDeclaration(this, modules);
            org.koin.core.context.a koinContext = org.koin.core.context.a.b;
            com.google.android.material.shape.e.h(koinContext, "koinContext");
            com.google.android.material.shape.e.h(appDeclaration, "appDeclaration");

            com.google.android.material.shape.e.h(koinContext, "koinContext");
            com.google.android.material.shape.e.h(appDeclaration, "appDeclaration");
            // Registering the application with the context, applying the declaration and the final
            // call all happen under the context's lock, in that order.
            synchronized (koinContext) {
              org.koin.core.a koinApplication = org.koin.core.a.b();
              koinContext.a(koinApplication);
              appDeclaration.e(koinApplication);
              koinApplication.a();
            }
  }
}
