// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that, once loaded, holds one TextView carrying its placement id. */
public class BannerView extends FrameLayout {

    private final String placementId;
    private final UnityBannerSize size;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() {
        return placementId;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    /** With a non-empty placement id, the loaded banner is put into this view in a main-looper post. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId != null && !placementId.isEmpty()) {
                TextView banner = new TextView(getContext());
                banner.setText(placementId);
                removeAllViews();
                addView(banner);
            }
        });
    }
}
