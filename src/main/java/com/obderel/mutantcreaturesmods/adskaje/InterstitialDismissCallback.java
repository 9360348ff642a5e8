/*
 * Closes the progress dialog of the InterstitialLoadCallback that showed the ad and calls its
 * result function with false once the ad is dismissed; the show-failure and shown events do
 * nothing.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public InterstitialDismissCallback(InterstitialLoadCallback interstitialLoadCallback) {
        this.owner = interstitialLoadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.dialog.dismiss();
        this.owner.onResult.invoke(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
