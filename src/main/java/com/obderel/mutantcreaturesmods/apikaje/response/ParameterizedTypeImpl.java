package com.obderel.mutantcreaturesmods.apikaje.response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Minimal ParameterizedType used to request Call<Body>. The factory also uses it to recognise and
 * skip its own requests.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type rawType, Type[] typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    public Type[] getActualTypeArguments() {
        return this.typeArguments;
    }

    public Type getOwnerType() {
        // Always null, which treats the type as top-level.
        return null;
    }

    public Type getRawType() {
        return this.rawType;
    }
}
