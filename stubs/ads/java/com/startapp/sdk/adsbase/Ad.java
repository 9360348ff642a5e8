// Stand-in of the StartApp (Start.io) SDK for local runs and tests; it makes no network traffic.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class Ad {

    protected final Context context;

    public Ad(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
