// Stand-in of the AppLovin MAX SDK for local runs and tests; it makes no network traffic.
package com.applovin.mediation;

public class MaxError {

    /** Code the stand-in reports when a load is asked for without an ad unit id. */
    public static final int MISSING_AD_UNIT_ID = -1;
    /** Code the stand-in reports when a show is asked for before a load succeeded. */
    public static final int NOT_READY = -2;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
