// Stand-in of the IronSource SDK for local runs and tests; it makes no network traffic.
package com.ironsource.mediationsdk;

/** Holds, under the short name the app calls, the SDK's wall clock. */
public final class a0 {

    private a0() {
    }

    /** Current wall-clock time in milliseconds. */
    public static long a() {
        return System.currentTimeMillis();
    }
}
