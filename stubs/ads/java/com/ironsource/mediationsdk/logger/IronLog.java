// Stand-in of the IronSource SDK for local runs and tests; it makes no network traffic.
package com.ironsource.mediationsdk.logger;

/** Only what the bundled SDK piece calls: logging does nothing. */
public enum IronLog {
    API;

    public void error(String message) {
    }
}
