// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.tracking.TrackingClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Retrier {
    void enqueue(Function1<? super TrackingClient.TrackingCallback, Unit> callback, String tag,
            TrackingClient.TrackingCallback request, RetryPolicy.CallbackFiringBehavior retryMode);
}
