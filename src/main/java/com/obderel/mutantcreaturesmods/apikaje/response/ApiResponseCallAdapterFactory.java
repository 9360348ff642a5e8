package com.obderel.mutantcreaturesmods.apikaje.response;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Only applies to return types of the form Call<Wrapper<Body>>. Anything else returns null, so the
 * next factory is tried.
 */
public final class ApiResponseCallAdapterFactory extends CallAdapter.Factory {
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The type this factory builds itself is skipped. Otherwise the lookup below would pick
        // this factory again and recurse.
        if (type instanceof ParameterizedTypeImpl) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            type = null;
        }
        ParameterizedType parameterizedReturn = (ParameterizedType) type;
        if (parameterizedReturn != null) {
            if (!Intrinsics.areEqual(parameterizedReturn.getRawType(), Call.class)) {
                return null;
            }
            Type[] actualTypeArguments = parameterizedReturn.getActualTypeArguments();
            Intrinsics.checkNotNullExpressionValue(actualTypeArguments, "parameterizedReturn.actualTypeArguments");
            // Takes the first type argument of Call, which is the wrapper type, for example
            // ApiResponse<X>.
            Object firstArgument = kotlin.collections.ArraysKt.firstOrNull(actualTypeArguments);
            if (!(firstArgument instanceof ParameterizedType)) {
                firstArgument = null;
            }
            ParameterizedType parameterizedApiResponse = (ParameterizedType) firstArgument;
            if (parameterizedApiResponse != null) {
                Type[] apiResponseArguments = parameterizedApiResponse.getActualTypeArguments();
                Intrinsics.checkNotNullExpressionValue(apiResponseArguments, "parameterizedApiResponse.actualTypeArguments");
                Type bodyType = kotlin.collections.ArraysKt.firstOrNull(apiResponseArguments);
                if (bodyType != null) {
                    // Asks the rest of the chain for an adapter of Call<Body> and wraps the adapter
                    // it returns.
                    return new ApiResponseCallAdapter(bodyType, retrofit.callAdapter(new ParameterizedTypeImpl(Call.class, new Type[]{bodyType}), annotations));
                }
            }
        }
        return null;
    }
}
