// Stand-in of the AppLovin MAX SDK for local runs and tests; it makes no network traffic.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Each call gives a new instance. */
    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxRewardedAdListener listener) {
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

    /** Reports displayed, the reward, then hidden; or a display failure when nothing is loaded. */
    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId);
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, new MaxError(MaxError.NOT_READY, "Ad not ready"));
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onAdDisplayed(ad);
            // Rewards at once, unlike MAX, where watching earns it.
            listener.onUserRewarded(ad, new MaxReward("", 1));
            listener.onAdHidden(ad);
        }
    }
}
