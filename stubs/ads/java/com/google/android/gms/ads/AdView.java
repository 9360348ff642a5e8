// Stand-in of the Google Mobile Ads SDK for local runs and tests; it makes no network traffic.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner; it loads into itself and shows nothing. */
public class AdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** Reports loaded (posted to the main looper) with a unit id, else a failed load. */
    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        // A missing unit id gives a failed load here, and the ad size is never checked; the SDK
        // throws IllegalStateException when either is unset.
        if (adUnitId == null || adUnitId.isEmpty()) {
            main.post(() -> listener.onAdFailedToLoad(LoadAdError.missingAdUnitId()));
        } else {
            main.post(listener::onAdLoaded);
        }
    }
}
