/*
 * Carries an error message and an optional HTTP status code for a call that failed. Equality and
 * hash code are value-based over both fields, with null treated as a matching value.
 */
package com.obderel.mutantcreaturesmods.apikaje.response;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorResponse<T> extends ApiResponse<T> {
    public final String errorMessage;
    public final Integer statusCode;

    /**
     * The status code is null for network failures and holds the HTTP code for error responses.
     */
    public ApiErrorResponse(String errorMessage, Integer statusCode) {
        super(null);
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
    }

    // Default-argument form: the status code is left null
    public ApiErrorResponse(String errorMessage, Integer statusCode, int defaultsMask) {
        super(null);
        this.errorMessage = errorMessage;
        this.statusCode = null;
    }

    @NonNull
    public String toString() {
        return new StringBuilder("ApiErrorResponse(errorMessage=").append(this.errorMessage).append(", statusCode=").append(this.statusCode).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiErrorResponse) {
                ApiErrorResponse apiErrorResponse = (ApiErrorResponse) other;
                if (Intrinsics.areEqual(this.errorMessage, apiErrorResponse.errorMessage) && Intrinsics.areEqual(this.statusCode, apiErrorResponse.statusCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines field hashes as message hash times 31 plus code hash, with null as 0; a null
     * message and code 404 give 0 * 31 + 404 = 404.
     */
    public int hashCode() {
        String str = this.errorMessage;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.statusCode;
        return hashCode + (num != null ? num.hashCode() : 0);
    }
}
