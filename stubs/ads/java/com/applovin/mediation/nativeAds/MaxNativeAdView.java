// Stand-in of the AppLovin MAX SDK for local runs and tests; it makes no network traffic.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A native ad view holding only a title, which is the ad unit id of its request. */
public class MaxNativeAdView extends FrameLayout {

    private final TextView titleTextView;

    public MaxNativeAdView(Context context, String title) {
        super(context);
        titleTextView = new TextView(context);
        titleTextView.setText(title);
        addView(titleTextView);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
