/*
 * Handles the finished review-info request for MainActivity. When request.e() holds, the result
 * from request.d() is cast to ReviewInfo. If reviewInfo.b() holds, a new task is built and given
 * g(null). Otherwise PlayCoreDialogWrapperActivity is started, and the task of a completion source
 * handed to it is used. Either task then gets the shared ReviewSuccessListener. When request.e()
 * does not hold, the value of request.c() is logged instead.
 */
package com.obderel.mutantcreaturesmods.view;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class ReviewTaskListener<ResultT> implements com.google.android.play.core.tasks.a<ReviewInfo> {
    public final MainActivity activity;
    public final com.google.android.play.core.review.d reviewManager;

    public ReviewTaskListener(MainActivity activity, com.google.android.play.core.review.d reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(com.google.android.play.core.tasks.m request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.e()) {
            Object result = request.d();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Activity hostActivity = activity;
            // Launches the review flow, or completes at once when no flow is needed
            com.google.android.play.core.tasks.m flow;
            if (reviewInfo.b()) {
                flow = new com.google.android.play.core.tasks.m<>();
                flow.g(null);
            } else {
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                // Carries reviewInfo.a() under the "confirmation_intent" key for the started
                // activity.
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Passes the host decor view's system UI visibility so the started activity
                // receives the host window's state.
                intent.putExtra("window_flags", hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.play.core.tasks.i completionSource = new com.google.android.play.core.tasks.i();
                // The receiver wraps reviewManager.b and the completion source; the flow used
                // below is that source's field a.
                intent.putExtra("result_receiver", new com.google.android.play.core.review.c(reviewManager.b, completionSource));
                hostActivity.startActivity(intent);
                flow = completionSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(flow, "reviewManager.launchReviewFlow(this, reviewInfo)");
            // Both branches end here and attach the same logging listener, whichever task was
            // chosen.
            flow.a(ReviewSuccessListener.INSTANCE);
        } else {
            // This branch writes two debug lines: the value from request.c(), then a fixed failure
            // message.
            Log.d("Errorreview: ", String.valueOf(request.c()));
            Log.d("review", "failed to load");
        }

    }
}
