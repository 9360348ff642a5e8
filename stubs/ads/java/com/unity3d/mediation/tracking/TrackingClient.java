// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.tracking;

import okhttp3.Response;

public class TrackingClient implements EventTracker2 {
    public TrackingClient(String url, Object encoder, Object eventBuffer, Object eventTracker, Object deviceInfo,
            Object retryManager) {
    }

    public interface TrackingCallback {
        void onResponse(Response response);

        void onFailure(Exception e);
    }
}
