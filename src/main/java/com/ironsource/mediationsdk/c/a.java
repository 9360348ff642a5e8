/*
 * Returns whether obj is non-null, logging errorMessage as an IronLog.API error when it is null.
 */
package com.ironsource.mediationsdk.c;

import com.ironsource.mediationsdk.logger.IronLog;

import kotlin.jvm.internal.Intrinsics;

public final class a {

    static {
        new a();
    }

    private a() {}

    public static final boolean a(Object obj, String errorMessage) {
        // errorMessage is checked first, so a null one throws before obj is examined.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        if (obj == null) {
            IronLog.API.error(errorMessage);
            return false;
        }
        return true;
    }
}
