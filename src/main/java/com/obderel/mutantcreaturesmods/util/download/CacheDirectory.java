/*
 * Holds a context and a file URI for the app's external cache directory; the URI is resolved once
 * at construction, so later changes to storage are not reflected.
 */
package com.obderel.mutantcreaturesmods.util.download;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CacheDirectory {
    public final Context context;
    public final Uri cacheUri;

    public CacheDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        cacheUri = Uri.fromFile(context.getExternalCacheDir());
    }
}
