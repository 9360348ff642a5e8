package com.obderel.mutantcreaturesmods.view;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs that the review flow completed; completion does not mean the user left a review.
 */
public final class ReviewSuccessListener<ResultT> implements OnCompleteListener<Void> {
    public static final ReviewSuccessListener INSTANCE = new ReviewSuccessListener<>();

    public ReviewSuccessListener() {
    }

    @Override
    public final void onComplete(Task<Void> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("review", "sukses");
    }
}
