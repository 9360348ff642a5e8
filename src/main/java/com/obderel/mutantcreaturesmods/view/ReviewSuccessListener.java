/*
 * Offers one shared listener for the review flow task; when called, it only writes a debug log
 * under the tag "review".
 */
package com.obderel.mutantcreaturesmods.view;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewSuccessListener<ResultT> implements com.google.android.play.core.tasks.a<Void> {
    public static final ReviewSuccessListener INSTANCE = new ReviewSuccessListener<>();

    public ReviewSuccessListener() {
    }

    @Override
    public final void a(com.google.android.play.core.tasks.m it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("review", "sukses");
    }
}
