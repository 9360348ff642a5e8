// Stand-in of the Google Mobile Ads SDK for local runs and tests; it makes no network traffic.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(Builder builder) {
        this.networkExtras = new HashMap<>(builder.networkExtras);
    }

    /** The extras bundle added for the given adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public static class Builder {

        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /**
         * Any class is accepted here; the SDK's builder takes only mediation adapter classes.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            this.networkExtras.put(adapterClass, networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
