// Stand-in of the Facebook Audience Network SDK for local runs and tests; it makes no network traffic.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Imitates the Audience Network native ad without fetching anything; loadAd only posts a result to
 * the main looper.
 */
public abstract class NativeAdBase implements Ad {

    private final String placementId;

    protected NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Posts onAdLoaded with a placement id, else onError. */
    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config.listener;
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (placementId == null || placementId.isEmpty()) {
            main.post(() -> listener.onError(this, AdError.missingPlacementId()));
        } else {
            main.post(() -> listener.onAdLoaded(this));
        }
    }

    @Override
    public void destroy() {
    }

    public enum MediaCacheFlag {
        NONE,
        ALL
    }

    public static final class NativeAdLoadConfigBuilder {

        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignores the flag, which the SDK uses to choose which media to cache.
         */
        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static final class NativeLoadAdConfig {

        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
