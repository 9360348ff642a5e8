// Stand-in of the Facebook Audience Network SDK for local runs and tests; it makes no network traffic.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Imitates the Audience Network interstitial without fetching a creative: loadAd only posts a
 * result to the main looper, and show never presents anything, while the SDK opens a full-screen
 * ad and reports dismissal only once the user closes it.
 */
public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Posts onAdLoaded with a placement id, else onError. */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        loaded = false;
        InterstitialAdListener target = listener;
        Handler main = new Handler(Looper.getMainLooper());
        if (placementId == null || placementId.isEmpty()) {
            if (target != null) {
                main.post(() -> target.onError(this, AdError.missingPlacementId()));
            }
        } else {
            main.post(() -> {
                loaded = true;
                if (target != null) {
                    target.onAdLoaded(this);
                }
            });
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A loaded ad reports displayed, then dismissed, at once; otherwise returns false. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
        listener = null;
    }

    public static final class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    public static final class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
