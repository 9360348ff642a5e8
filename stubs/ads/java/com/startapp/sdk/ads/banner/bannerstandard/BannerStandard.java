// Stand-in of the StartApp (Start.io) SDK for local runs and tests; it makes no network traffic.
package com.startapp.sdk.ads.banner.bannerstandard;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that, once shown, holds one TextView; StartApp has no ad unit ids, so it always loads. */
public class BannerStandard extends FrameLayout {

    public BannerStandard(Context context) {
        super(context);
    }

    /** The loaded banner is put into this view in a main-looper post. */
    public void showBanner() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView banner = new TextView(getContext());
            banner.setText("StartApp");
            removeAllViews();
            addView(banner);
        });
    }
}
