package com.obderel.mutantcreaturesmods.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the in-app review flow when the review request succeeds.
 */
public final class ReviewTaskListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager reviewManager;

    public ReviewTaskListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.isSuccessful()) {
            Object result = request.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Activity hostActivity = activity;
            // Launches the review flow, or completes at once when no flow is needed
            // When no flow is needed, a completed task stands in so the success listener still
            // runs.
            // Otherwise launchReviewFlow starts Play's PlayCoreDialogWrapperActivity with the flow's intent:
            // The wrapper activity shows the flow and reports back through the result
            // receiver.
            Task<Void> flow = reviewManager.launchReviewFlow(hostActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
            flow.addOnCompleteListener(ReviewSuccessListener.INSTANCE);
        } else {
            // A failed request is only logged; no review is shown.
            Log.d("Errorreview: ", String.valueOf(request.getException()));
            Log.d("review", "failed to load");
        }

    }
}
