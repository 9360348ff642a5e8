/*
 * Turns a JSON array text into a List<String> with Gson, passing StringListTypeToken so Gson knows
 * the element type at runtime.
 */
package com.obderel.mutantcreaturesmods.database.converter;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.List;

public final class StringListConverter {

    public StringListConverter() {
    }

    /**
     * A null argument throws at once, and a null result from Gson, as for the JSON literal null,
     * throws before the cast.
     */
    public List<String> fromJson(final String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        final Object object = new Gson().fromJson(json, new StringListTypeToken().getType());
        Intrinsics.checkNotNullExpressionValue(object, "Gson().fromJson(json, ob\u2026n<List<String>>(){}.type)");
        return (List<String>) object;
    }
}
