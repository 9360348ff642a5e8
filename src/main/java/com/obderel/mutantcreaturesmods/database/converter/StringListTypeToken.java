/*
 * Captures the generic type List<? extends String> so Gson can read it at runtime.
 */
package com.obderel.mutantcreaturesmods.database.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {


}
