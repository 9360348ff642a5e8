/*
 * Defines a WorkManager worker whose doWork, which the library runs on a background thread,
 * reports success immediately.
 */
package com.obderel.mutantcreaturesmods.util.download;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadWorker extends Worker {

    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        // A Java constructor must call super first, so these null checks can only follow it.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        return ListenableWorker.Result.success();
    }
}
