package com.obderel.mutantcreaturesmods.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.shape.e;

/**
 * Holds the "page_pref" preferences file and one shared editor; writes through the editor need
 * apply or commit.
 */
public final class PagePreferences {

    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public PagePreferences(Context context) {
        e.h(context, "context");
        // Mode 0 is private to this app.
        preferences = context.getSharedPreferences("page_pref", 0);
        editor = preferences.edit();
    }
}
