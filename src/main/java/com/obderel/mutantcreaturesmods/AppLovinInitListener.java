package com.obderel.mutantcreaturesmods;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Receives the AppLovin SDK initialization callback; no further action is taken.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

  /**
   * Shared instance passed to initializeSdk in App.onCreate. It holds no state, so one instance
   * serves every call.
   */
  public static final AppLovinInitListener INSTANCE = new AppLovinInitListener();

  @Override
  public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configuration, "configuration");
  }
}
