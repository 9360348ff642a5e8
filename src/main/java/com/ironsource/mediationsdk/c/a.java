package com.ironsource.mediationsdk.c;

import com.google.android.material.shape.e;
import com.ironsource.mediationsdk.logger.IronLog;

public final class a {

    static {
        new a();
    }

    private a() {}

    /**
     * Returns false, logging errorMessage to IronLog.API, only when obj is null.
     */
    public static final boolean a(Object obj, String errorMessage) {
        e.h(errorMessage, "errorMessage");
        if (obj == null) {
            IronLog.API.error(errorMessage);
            return false;
        }
        return true;
    }
}
