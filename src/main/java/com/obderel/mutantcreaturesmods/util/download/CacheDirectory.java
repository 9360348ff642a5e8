package com.obderel.mutantcreaturesmods.util.download;

import android.content.Context;
import android.net.Uri;

import com.google.android.material.shape.e;

public final class CacheDirectory {
    public final Context context;
    public final Uri cacheUri;

    public CacheDirectory(Context context) {
        e.h(context, "context");
        this.context = context;
        // Returns null when external storage is unavailable; Uri.fromFile then throws.
        cacheUri = Uri.fromFile(context.getExternalCacheDir());
    }
}
