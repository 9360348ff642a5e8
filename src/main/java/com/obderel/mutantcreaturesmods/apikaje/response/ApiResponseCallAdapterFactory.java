package com.obderel.mutantcreaturesmods.apikaje.response;

import com.google.android.material.shape.e;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.b;
import retrofit2.b0;
import retrofit2.c;

/**
 * Only applies to return types of the form b<Wrapper<Body>>. Anything else returns null, so the
 * next factory is tried.
 */
public final class ApiResponseCallAdapterFactory extends c.a {
    public c<?, ?> a(Type type, Annotation[] annotations, b0 retrofit) {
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
            if (!e.d(parameterizedReturn.getRawType(), b.class)) {
                return null;
            }
            Type[] actualTypeArguments = parameterizedReturn.getActualTypeArguments();
            e.g(actualTypeArguments, "parameterizedReturn.actualTypeArguments");
            // Takes the first type argument of b, which is the wrapper type, for example
            // ApiResponse<X>.
            Object firstArgument = kotlin.collections.f.G(actualTypeArguments);
            if (!(firstArgument instanceof ParameterizedType)) {
                firstArgument = null;
            }
            ParameterizedType parameterizedApiResponse = (ParameterizedType) firstArgument;
            if (parameterizedApiResponse != null) {
                Type[] apiResponseArguments = parameterizedApiResponse.getActualTypeArguments();
                e.g(apiResponseArguments, "parameterizedApiResponse.actualTypeArguments");
                Type bodyType = kotlin.collections.f.G(apiResponseArguments);
                if (bodyType != null) {
                    // Asks the rest of the chain for an adapter of b<Body> and wraps the adapter
                    // it returns.
                    return new ApiResponseCallAdapter(bodyType, retrofit.a(new ParameterizedTypeImpl(b.class, new Type[]{bodyType}), annotations));
                }
            }
        }
        return null;
    }
}
