// Stand-in of the AppLovin MAX SDK for local runs and tests; it makes no network traffic.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Succeeds for a non-empty ad unit id, fails otherwise; the callback is posted to the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adUnitId != null && !adUnitId.isEmpty()) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId), new MaxAd(adUnitId));
            } else {
                listener.onNativeAdLoadFailed(adUnitId == null ? "" : adUnitId,
                        new MaxError(MaxError.MISSING_AD_UNIT_ID, "No ad unit id"));
            }
        });
    }

    /**
     * Releases nothing, unlike MAX, which frees the loaded ad's resources.
     */
    public void destroy(MaxAd ad) {
    }
}
