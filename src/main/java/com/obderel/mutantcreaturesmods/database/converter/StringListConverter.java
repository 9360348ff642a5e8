package com.obderel.mutantcreaturesmods.database.converter;

import androidx.arch.core.executor.c;

import com.google.android.material.shape.e;
import com.google.gson.Gson;

import java.util.List;

public final class StringListConverter extends c {

    public StringListConverter() {
        super(2);
    }

    public List<String> fromJson2(final String json) {
        e.h(json, "json");
        // Parses the JSON text into a list of strings using the type from StringListTypeToken, so
        // Gson builds a List rather than a raw object.
        final Object object = new Gson().fromJson(json, new StringListTypeToken().getType());
        e.g(object, "Gson().fromJson(json, ob\u2026n<List<String>>(){}.type)");
        // The returned list is whatever Gson built; entries keep the order they had in the JSON
        // array.
        return (List<String>) object;
    }
}
