// Stand-in of the Google Mobile Ads Facebook mediation adapter for local runs and tests; it makes no network traffic.
package com.google.ads.mediation.facebook;

/** The adapter's extras holder (FacebookExtras) under its obfuscated name. */
public final class a {

    /** The "native_banner" extras flag: ask Facebook for its banner-style native format. */
    public static boolean a;

    private a() {
    }
}
