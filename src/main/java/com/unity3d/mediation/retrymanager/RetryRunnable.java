/*
 * Runs one attempt of a retryable request by handing the request a RetryingCallback that holds the
 * same manager, tag, callback, firing behavior and attempt number. If that attempt fails, the
 * callback schedules the next one through the manager.
 */
package com.unity3d.mediation.retrymanager;

import com.unity3d.mediation.retrymanager.RetryPolicy.CallbackFiringBehavior;
import com.unity3d.mediation.tracking.TrackingClient.TrackingCallback;

import kotlin.jvm.functions.Function1;

// Implements the Runnable interface to attempt a request again.
// The request has the potential to be retried again if the callback fails.
public final class RetryRunnable implements Runnable {
    public final RetryManager retryManager;
    public final Function1 request;
    public final String tag;
    public final TrackingCallback callback;
    public final CallbackFiringBehavior callbackFiringBehavior;
    /**
     * The number of this attempt; the wrapping callback passes attempt + 1 when it schedules a
     * retry, so an attempt of 2 schedules 3.
     */
    public final int attempt;

    @Override
    public final void run() {
        // A new wrapper is built on each run, so each attempt keeps its own count.
        request.invoke(new RetryingCallback(retryManager, request, tag, callback, callbackFiringBehavior, attempt));
    }

    public RetryRunnable(RetryManager retryManager, Function1 request, String tag, TrackingCallback callback, CallbackFiringBehavior callbackFiringBehavior, int attempt) {
        this.retryManager = retryManager;
        this.request = request;
        this.tag = tag;
        this.callback = callback;
        this.callbackFiringBehavior = callbackFiringBehavior;
        this.attempt = attempt;
    }
}
