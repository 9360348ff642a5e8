// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public class RewardedAd {

    private final String adUnitId;
    /** The ad's state, kept in the holder the SDK's own pieces read. */
    public final com.unity3d.mediation.ad.a r;

    public RewardedAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        this.r = new com.unity3d.mediation.ad.a(adUnitId);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdState getAdState() {
        return r.b.get();
    }

    /** Succeeds for a non-empty ad unit id, fails otherwise; the callback is posted to the main looper. */
    public void load(IRewardedAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId != null && !adUnitId.isEmpty()) {
                r.a(AdState.LOADED);
                if (listener != null) listener.onRewardedLoaded(this);
            } else {
                r.a(AdState.UNLOADED);
                if (listener != null) listener.onRewardedFailedLoad(this, LoadError.NO_AD_UNIT_ID, "No ad unit id");
            }
        });
    }

    /** Reports showed, the reward, then closed; or a show failure when nothing is loaded. */
    public void show(IRewardedAdShowListener listener) {
        if (r.b.get() != AdState.LOADED) {
            if (listener != null) listener.onRewardedFailedShow(this, ShowError.AD_NOT_LOADED, "Ad not loaded");
            return;
        }
        r.a(AdState.SHOWING);
        // Every callback runs before this returns, with a fixed empty type and amount "1"; the
        // real SDK waits for the user.
        if (listener != null) {
            listener.onRewardedShowed(this);
            listener.onUserRewarded(this, new IReward() {
                @Override
                public String getType() {
                    return "";
                }

                @Override
                public String getAmount() {
                    return "1";
                }
            });
        }
        r.a(AdState.UNLOADED);
        if (listener != null) listener.onRewardedClosed(this);
    }
}
