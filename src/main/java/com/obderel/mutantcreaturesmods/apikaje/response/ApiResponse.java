package com.obderel.mutantcreaturesmods.apikaje.response;

/**
 * The result of an API call: a body, an empty reply or an error. Sealed, so a Kotlin when over it
 * needs no else branch.
 */
public abstract sealed class ApiResponse<T> permits ApiSuccessResponse, ApiErrorResponse, EmptyApiResponse {
    // The subclasses pass null, as they would to a Kotlin sealed class's constructor marker
    public ApiResponse(Object marker) {
    }
}
