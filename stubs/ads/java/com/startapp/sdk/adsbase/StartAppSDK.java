// Stand-in of the StartApp (Start.io) SDK for local runs and tests; it makes no network traffic.
package com.startapp.sdk.adsbase;

public final class StartAppSDK {

    private static boolean testAdsEnabled;

    private StartAppSDK() {
    }

    public static void setTestAdsEnabled(boolean enabled) {
        testAdsEnabled = enabled;
    }

    public static boolean isTestAdsEnabled() {
        return testAdsEnabled;
    }
}
