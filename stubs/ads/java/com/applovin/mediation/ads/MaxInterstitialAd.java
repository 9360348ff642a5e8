// Stand-in of the AppLovin MAX SDK for local runs and tests; it makes no network traffic.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /** Succeeds for a non-empty ad unit id, fails otherwise; the callback is posted to the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                ready = true;
                if (listener != null) listener.onAdLoaded(new MaxAd(adUnitId));
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId == null ? "" : adUnitId,
                        new MaxError(MaxError.MISSING_AD_UNIT_ID, "No ad unit id"));
            }
        });
    }

    /** Reports displayed then hidden, or a display failure when nothing is loaded. */
    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId);
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, new MaxError(MaxError.NOT_READY, "Ad not ready"));
            return;
        }
        ready = false;
        if (listener != null) {
            // Unlike MAX, displayed and hidden both fire at once, inside showAd(), with no user
            // action.
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        }
    }
}
