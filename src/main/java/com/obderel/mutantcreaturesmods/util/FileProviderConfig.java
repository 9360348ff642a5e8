package com.obderel.mutantcreaturesmods.util;

import android.content.Context;

import com.google.android.material.shape.e;

/**
 * Builds the file provider authority from the package name, for example
 * "com.example.app.provider".
 */
public final class FileProviderConfig {
    public final Context context;
    public final String authority;

    public FileProviderConfig(Context context) {
        e.h(context, "context");
        this.context = context;
        // Must match the authority declared for the provider in the manifest.
        this.authority = context.getPackageName() + ".provider";
    }
}
