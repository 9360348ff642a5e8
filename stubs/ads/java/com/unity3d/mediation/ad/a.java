// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.ad;

import com.unity3d.mediation.AdState;

import java.util.concurrent.atomic.AtomicReference;

public class a {
    public final String a;
    public final AtomicReference<AdState> b = new AtomicReference<>(AdState.UNLOADED);

    public a(String adUnitId) {
        this.a = adUnitId;
    }

    public void a(AdState state) {
        b.set(state);
    }
}
