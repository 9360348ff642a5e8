/*
 * Opens the private "page_pref" SharedPreferences file and a single editor for it, both exposed as
 * public fields; writes made through the editor persist only after apply or commit.
 */
package com.obderel.mutantcreaturesmods.repository;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PagePreferences {

    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public PagePreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("page_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
