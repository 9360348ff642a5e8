/*
 * Marks a successful call that returned status 204 or had a null body.
 */
package com.obderel.mutantcreaturesmods.apikaje.response;

public final class EmptyApiResponse<T> extends ApiResponse<T> {
    public EmptyApiResponse() {
        super(null);
    }
}
