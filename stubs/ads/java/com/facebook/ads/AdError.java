// Stand-in of the Facebook Audience Network SDK for local runs and tests; it makes no network traffic.
package com.facebook.ads;

public class AdError {

    /** The code a load without a placement id reports. */
    public static final int NO_PLACEMENT_ID_CODE = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static AdError missingPlacementId() {
        return new AdError(NO_PLACEMENT_ID_CODE, "Missing placement id");
    }
}
