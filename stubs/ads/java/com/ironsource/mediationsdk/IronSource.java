// Stand-in of the IronSource SDK for local runs and tests; it makes no network traffic.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.EnumMap;
import java.util.Map;

/**
 * init only records the app key for the ad units named; an ad unit whose recorded key is null or
 * empty fails to load or show.
 */
public final class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    /** Code the stand-in reports when the ad unit was initialised without an app key. */
    public static final int ERROR_CODE_NO_APP_KEY = 501;
    /** Code the stand-in reports when a show is asked for before a load succeeded. */
    public static final int ERROR_CODE_NOT_READY = 509;

    private static final Map<AD_UNIT, String> appKeys = new EnumMap<>(AD_UNIT.class);
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static Activity resumedActivity;

    private IronSource() {
    }

    public static synchronized void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT unit : adUnits) {
            appKeys.put(unit, appKey);
        }
    }

    private static synchronized boolean hasKey(AD_UNIT unit) {
        String key = appKeys.get(unit);
        return key != null && !key.isEmpty();
    }

    /** Like the SDK, keeps the activity the app is resumed in; onPause of that activity clears it. */
    public static synchronized void onPause(Activity activity) {
        if (resumedActivity == activity) resumedActivity = null;
    }

    public static synchronized void onResume(Activity activity) {
        resumedActivity = activity;
    }

    /** For tests: the activity last passed to onResume and not since to onPause. */
    public static synchronized Activity getResumedActivityForTesting() {
        return resumedActivity;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Ready with an app key, failed without; the callback is posted to the main looper. */
    public static void loadInterstitial() {
        final boolean ok = hasKey(AD_UNIT.INTERSTITIAL);
        new Handler(Looper.getMainLooper()).post(() -> {
            interstitialReady = ok;
            InterstitialListener listener = interstitialListener;
            if (listener == null) return;
            if (ok) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError(ERROR_CODE_NO_APP_KEY, "No app key"));
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** Reports opened, show succeeded and closed, or a show failure when nothing is loaded. */
    public static void showInterstitial(String placementName) {
        InterstitialListener listener = interstitialListener;
        boolean ready = interstitialReady;
        interstitialReady = false;
        if (listener == null) return;
        if (!ready) {
            listener.onInterstitialAdShowFailed(new IronSourceError(ERROR_CODE_NOT_READY, "Interstitial not ready"));
            return;
        }
        // These run synchronously before this returns; the real SDK reports closed only after the
        // user dismisses the ad.
        listener.onInterstitialAdOpened();
        listener.onInterstitialAdShowSucceeded();
        listener.onInterstitialAdClosed();
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** A rewarded video counts as available once its ad unit has an app key. */
    public static boolean isRewardedVideoAvailable() {
        return hasKey(AD_UNIT.REWARDED_VIDEO);
    }

    /** Reports opened, started, ended, the reward, then closed; or a show failure without an app key. */
    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener listener = rewardedVideoListener;
        if (listener == null) return;
        if (!isRewardedVideoAvailable()) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError(ERROR_CODE_NO_APP_KEY, "No app key"));
            return;
        }
        // All five run before this returns; the real SDK spreads them over the video's playback.
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdStarted();
        listener.onRewardedVideoAdEnded();
        // The reward name is empty and the amount 1 whatever the placement; the real SDK reads
        // both from the placement's settings.
        listener.onRewardedVideoAdRewarded(new Placement(placementName, "", 1));
        listener.onRewardedVideoAdClosed();
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** With an app key, the loaded banner is put into the layout in a main-looper post. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        final boolean ok = hasKey(AD_UNIT.BANNER);
        final String appKey;
        synchronized (IronSource.class) {
            appKey = appKeys.get(AD_UNIT.BANNER);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok && banner != null) {
                TextView view = new TextView(banner.getContext());
                view.setText(appKey);
                banner.removeAllViews();
                banner.addView(view);
            }
        });
    }
}
