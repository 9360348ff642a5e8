// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.tracking.TrackingClient;

import okhttp3.Response;

public class c implements TrackingClient.TrackingCallback {
    @Override
    public void onResponse(Response response) {
    }

    @Override
    public void onFailure(Exception e) {
    }
}
