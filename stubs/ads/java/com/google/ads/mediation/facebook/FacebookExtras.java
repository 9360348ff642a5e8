// Stand-in of the Google Mobile Ads Facebook mediation adapter for local runs and tests; it makes no network traffic.
package com.google.ads.mediation.facebook;

import android.os.Bundle;

/** The adapter's network extras, built into the Bundle an AdRequest carries for FacebookAdapter. */
public final class FacebookExtras {

    /** The "native_banner" extras flag: ask Facebook for its banner-style native format. */
    private boolean nativeBanner;

    public FacebookExtras setNativeBanner(boolean nativeBanner) {
        this.nativeBanner = nativeBanner;
        return this;
    }

    public Bundle build() {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", nativeBanner);
        return extras;
    }
}
