// Stand-in of the Facebook Audience Network SDK for local runs and tests; it makes no network traffic.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner; it shows nothing. */
public class AdView extends FrameLayout implements Ad {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /** With no listener given there is nobody to tell, so this does nothing. */
    public void loadAd() {
    }

    @Override
    public void destroy() {
    }
}
