/*
 * Wraps the call adapter Retrofit finds for Call<Body> so each adapted call becomes an
 * ApiResponseCall. The responseType is the body type, which Retrofit uses to pick the body
 * converter.
 */
package com.obderel.mutantcreaturesmods.apikaje.response;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ApiResponseCallAdapter<R> implements CallAdapter {
    public final CallAdapter<R, Call<R>> adapter;
    public final Type responseType;

    public ApiResponseCallAdapter(Type responseType, CallAdapter<R, Call<R>> adapter) {
        this.responseType = responseType;
        this.adapter = adapter;
    }

    public Type responseType() {
        return this.responseType;
    }

    public Object adapt(Call original) {
        Intrinsics.checkNotNullParameter(original, "original");
        // The inner adapter is applied first, and its resulting call is treated as a Call and
        // wrapped.
        Object adapted = this.adapter.adapt(original);
        Intrinsics.checkNotNullExpressionValue(adapted, "delegate.adapt(original)");
        return new ApiResponseCall((Call) adapted);
    }
}
