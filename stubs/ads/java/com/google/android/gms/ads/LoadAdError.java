// Stand-in of the Google Mobile Ads SDK for local runs and tests; it makes no network traffic.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Domain of the errors raised by this stand-in. */
    public static final String DOMAIN = "com.google.android.gms.ads";

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error every load reports when it has no ad unit id. */
    public static LoadAdError missingAdUnitId() {
        return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Missing ad unit id", DOMAIN);
    }
}
