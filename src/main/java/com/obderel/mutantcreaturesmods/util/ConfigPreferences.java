package com.obderel.mutantcreaturesmods.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.shape.e;
import com.google.gson.i;
import com.obderel.mutantcreaturesmods.model.AdRule;
import com.obderel.mutantcreaturesmods.model.TabConfig;

/**
 * Reads stored config values from the "config" preferences file.
 */
public final class ConfigPreferences {

    public final SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public ConfigPreferences(Context context) {
        e.h(context, "context");
        preferences = context.getSharedPreferences("config", 0);
        editor = preferences.edit();
    }

    public final AdRule getAdRule() {
        // A missing key yields an empty string, which Gson parses to null rather than throwing.
        String json = preferences.getString("AD_RULE", "");
        e.f(json);

        try {
            // Returns null when the stored JSON does not parse, so callers must handle null.
            return new i().c(json, AdRule.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public final int getClickCount() {
        // Defaults to 0 when nothing has been stored yet.
        return preferences.getInt("CLICK_COUNT", 0);
    }

    public final TabConfig getAppConfig() {
        String json = preferences.getString("APP_CONFIG", "");
        e.f(json);

        try {
            return new i().c(json, TabConfig.class);
        } catch (Exception ex) {
            return null;
        }
    }

}
