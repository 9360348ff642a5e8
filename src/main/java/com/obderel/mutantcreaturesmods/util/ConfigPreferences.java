/*
 * Reads typed settings from the private "config" SharedPreferences file: an ad rule and a tab
 * configuration, each stored as a JSON string and parsed with Gson, plus a click counter. One
 * editor is created at construction and shared through a public field for code that writes these
 * keys.
 */
package com.obderel.mutantcreaturesmods.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.obderel.mutantcreaturesmods.model.AdRule;
import com.obderel.mutantcreaturesmods.model.TabConfig;

public final class ConfigPreferences {

    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public ConfigPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public final AdRule getAdRule() {
        // A missing key yields the empty default rather than null, so the check below passes. The
        // catch turns malformed JSON into null, so callers must handle a null rule.
        String json = preferences.getString("AD_RULE", "");
        Intrinsics.checkNotNull(json);

        try {
            return new Gson().fromJson(json, AdRule.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public final int getClickCount() {
        // Reads zero until some code stores a count under this key.
        return preferences.getInt("CLICK_COUNT", 0);
    }

    public final TabConfig getAppConfig() {
        String json = preferences.getString("APP_CONFIG", "");
        Intrinsics.checkNotNull(json);

        try {
            // As with the ad rule, malformed JSON is turned into null rather than thrown.
            return new Gson().fromJson(json, TabConfig.class);
        } catch (Exception ex) {
            return null;
        }
    }

}
