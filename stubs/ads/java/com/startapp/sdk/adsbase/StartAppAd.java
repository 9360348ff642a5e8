// Stand-in of the StartApp (Start.io) SDK for local runs and tests; it makes no network traffic.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

/** StartApp has no ad unit ids: every load succeeds. */
public class StartAppAd extends Ad {

    public enum AdMode { AUTOMATIC, REWARDED_VIDEO }

    private static boolean splashDisabled;

    private AdMode mode;
    private boolean ready;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
        super(context);
    }

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static boolean isSplashDisabled() {
        return splashDisabled;
    }

    public void setVideoListener(VideoListener listener) {
        this.videoListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    /** The ad is received in a main-looper post. */
    public void loadAd(AdMode adMode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mode = adMode;
            ready = true;
            if (listener != null) listener.onReceiveAd(this);
        });
    }

    /**
     * Reports displayed, for a rewarded video the completed video, then hidden; or not displayed
     * when nothing is loaded.
     */
    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            if (listener != null) listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        // Callbacks run before this returns; the real SDK reports adHidden only once the user
        // closes the full-screen ad.
        if (listener != null) listener.adDisplayed(this);
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) videoListener.onVideoCompleted();
        if (listener != null) listener.adHidden(this);
        return true;
    }
}
