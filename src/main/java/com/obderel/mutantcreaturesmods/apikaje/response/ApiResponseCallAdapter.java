package com.obderel.mutantcreaturesmods.apikaje.response;

import com.google.android.material.shape.e;

import java.lang.reflect.Type;

import retrofit2.b;
import retrofit2.c;

/**
 * Adapts the call and then wraps it, so every result is delivered as ApiResponse<R>.
 */
public final class ApiResponseCallAdapter<R> implements c {
    public final c<R, b<R>> adapter;
    public final Type responseType;

    public ApiResponseCallAdapter(Type responseType, c<R, b<R>> adapter) {
        this.responseType = responseType;
        this.adapter = adapter;
    }

    /**
     * Reports the inner body type, not ApiResponse, so the converter parses the plain body.
     */
    public Type a() {
        return this.responseType;
    }

    public Object b(b original) {
        e.h(original, "original");
        Object adapt = this.adapter.b(original);
        e.g(adapt, "delegate.adapt(original)");
        return new ApiResponseCall((b) adapt);
    }
}
