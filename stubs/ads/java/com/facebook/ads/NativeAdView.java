// Stand-in of the Facebook Audience Network SDK for local runs and tests; it makes no network traffic.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Renders a native ad as an empty view. */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns an empty view here; the Audience Network SDK renders the ad's assets into a template
     * view.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return new NativeAdView(context);
    }
}
