package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.retrymanager.RetryPolicy.CallbackFiringBehavior;
import com.unity3d.mediation.tracking.TrackingClient.TrackingCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;

// Wrapper around a TrackingCallback which adds retry functionality.
// Implements the TrackingCallback interface, so a retried request can be wrapped again.
public final class RetryingCallback implements TrackingCallback {
    public final RetryManager retryManager;
    public final Function1<TrackingCallback, Unit> request;
    public final String tag;
    public final TrackingCallback callback;
    public final CallbackFiringBehavior callbackFiringBehavior;
    public final int attempt;

    @Override
    public void onResponse(Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // If the response wasn't successful, retry
        if (!response.isSuccessful()) {
            // Each scheduled retry carries attempt + 1, so the count grows by one per retry.
            // The message, after a " - ", is appended to the code only when it is non-empty.
            retryManager.scheduleRetry(request, tag, callback, callbackFiringBehavior, attempt + 1, response.code() + (response.message().length() == 0 ? "" : Intrinsics.stringPlus(" - ", response.message())));
        }
        // Only invoke the callback on success or if configured to invoke on every attempt
        if (callbackFiringBehavior == CallbackFiringBehavior.PER_ATTEMPT || response.isSuccessful()) {
            callback.onResponse(response);
        }
    }

    @Override
    public void onFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // If the request failed, retry
        String exceptionMessage = e.getMessage();
        // A null exception message is passed on as an empty string.
        retryManager.scheduleRetry(request, tag, callback, callbackFiringBehavior, attempt + 1, exceptionMessage != null ? exceptionMessage : "");
        // Only invoke the callback if configured to invoke on every attempt
        if (callbackFiringBehavior == CallbackFiringBehavior.PER_ATTEMPT) {
            callback.onFailure(e);
        }
    }

    public RetryingCallback(RetryManager retryManager, Function1<? super TrackingCallback, Unit> request, String tag, TrackingCallback callback, CallbackFiringBehavior callbackFiringBehavior, int attempt) {
        this.retryManager = retryManager;
        // This is an unchecked cast. The "? super" parameter accepts functions over any supertype
        // of TrackingCallback, and the cast is erased at runtime.
        this.request = (Function1<TrackingCallback, Unit>) request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.attempt = attempt;
    }
}
