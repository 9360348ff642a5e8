// Stand-in of the Play in-app review library's entry point for local runs and tests: the Play Store
// app it talks to is not on these machines. It takes the place of the served class of this name.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.model.ReviewErrorCode;
import com.google.android.play.core.review.testing.FakeReviewManager;

/**
 * No review is available (the request fails as without the Play Store) unless a test says
 * otherwise; then the served library's FakeReviewManager grants the flow, and launches are counted.
 */
public final class ReviewManagerFactory {

    private static boolean reviewAvailable;
    private static int launches;

    private ReviewManagerFactory() {
    }

    /** For tests: whether a review flow request succeeds; also clears the launch count. */
    public static void setReviewAvailableForTesting(boolean available) {
        reviewAvailable = available;
        launches = 0;
    }

    /** For tests: how many review flows were launched. */
    public static int getLaunchCountForTesting() {
        return launches;
    }

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context) {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                if (!reviewAvailable) {
                    return Tasks.forException(new ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND));
                }
                return super.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                launches++;
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
    }
}
