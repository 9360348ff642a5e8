// Stand-in of the Google Mobile Ads SDK for local runs and tests; it makes no network traffic.
package com.google.android.gms.ads;

/** Show events of a full-screen ad; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {

    /**
     * Only three events exist here; the SDK's callback also has onAdClicked and onAdImpression.
     */
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
