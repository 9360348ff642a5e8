// Stand-in of the Google Mobile Ads SDK for local runs and tests; it makes no network traffic.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

/** A native ad that carries only its ad unit id (as headline) and media with no video. */
public class NativeAd {

    private final String headline;
    private final MediaContent mediaContent;
    private int clicks;

    /**
     * The SDK's NativeAd is abstract and has no public constructor; here the unit id becomes the
     * headline.
     */
    public NativeAd(String adUnitId) {
        this.headline = adUnitId;
        VideoController videoController = new VideoController();
        this.mediaContent = () -> videoController;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    public void performClick(android.os.Bundle clickData) {
        clicks++;
    }

    /** For tests: the clicks that registered asset views reported. */
    public int getClickCount() {
        return clicks;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {

        public abstract Drawable getDrawable();
    }
}
