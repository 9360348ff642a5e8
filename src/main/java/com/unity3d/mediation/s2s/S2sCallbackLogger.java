package com.unity3d.mediation.s2s;

import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.tracking.TrackingClient.TrackingCallback;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

// A TrackingCallback that logs at fine level whether a server to server callback event was sent, but otherwise does nothing.
public final class S2sCallbackLogger implements TrackingCallback {
    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The exception's details are not logged, and nothing is retried.
        Logger.fine("Failed to send an s2s callback event");
    }

    @Override
    public void onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Any response that reaches here is logged as sent, whatever its content.
        Logger.fine("Successfully sent s2s callback event");
    }
}
