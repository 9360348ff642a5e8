// Stand-in of the AppLovin MAX SDK for local runs and tests; it makes no network traffic.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
