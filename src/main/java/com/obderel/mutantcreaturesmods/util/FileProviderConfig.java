/*
 * Derives a content authority string by appending ".provider" to the package name, e.g. package
 * a.b gives a.b.provider, and keeps the context alongside it.
 */
package com.obderel.mutantcreaturesmods.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FileProviderConfig {
    public final Context context;
    public final String authority;

    public FileProviderConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.authority = context.getPackageName() + ".provider";
    }
}
