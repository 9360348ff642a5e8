// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.s2s;

import com.unity3d.mediation.s2s.v1.proto.S2SEvents;
import com.unity3d.mediation.tracking.TrackingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class b implements Function1<TrackingClient.TrackingCallback, Unit> {
    public b(d client, S2SEvents.S2SEvent event, String url) {
    }

    @Override
    public Unit invoke(TrackingClient.TrackingCallback callback) {
        return Unit.INSTANCE;
    }
}
