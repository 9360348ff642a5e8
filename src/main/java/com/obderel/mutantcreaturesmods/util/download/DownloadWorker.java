package com.obderel.mutantcreaturesmods.util.download;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.material.shape.e;

/**
 * Does no work and always reports success at once.
 */
public final class DownloadWorker extends Worker {

    public DownloadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        e.h(context, "context");
        e.h(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.a doWork() {
        return new ListenableWorker.a.a_2();
    }
}
