/*
 * Wraps a Retrofit call so every outcome reaches the caller's onResponse as a successful Response
 * holding an ApiResponse. Network failures and HTTP errors become ApiErrorResponse, a body with
 * status 204 or no body becomes EmptyApiResponse, and any other body becomes ApiSuccessResponse
 * with the "link" header. Cancel, request, timeout and execution state all read the delegate. Only
 * asynchronous use through enqueue is supported.
 */
package com.obderel.mutantcreaturesmods.apikaje.response;

import kotlin.jvm.internal.Intrinsics;

import java.net.UnknownHostException;

import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCall<T> implements Call<ApiResponse<T>> {
    public final Call<T> delegate;

    public ApiResponseCall(Call<T> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    public void cancel() {
        this.delegate.cancel();
    }

    /**
     * Each clone wraps a fresh clone of the delegate, so it can be sent again.
     */
    public Call<ApiResponse<T>> clone() {
        return new ApiResponseCall(this.delegate.clone());
    }

    public Request request() {
        Request request = this.delegate.request();
        Intrinsics.checkNotNullExpressionValue(request, "delegate.request()");
        return request;
    }

    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    /**
     * The caller's onFailure is never called; failures are turned into successful Responses whose
     * body is an ApiErrorResponse.
     */
    public void enqueue(Callback<ApiResponse<T>> callback) {
        this.delegate.enqueue(new Callback<T>() {
            public void onFailure(Call<T> call, Throwable error) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(error, "error");
                String message = error.getMessage();
                String errorMessage;
                // A blank message or an UnknownHostException, which is what a missing network
                // usually raises, gets the fixed connection text instead of the raw exception
                // message.
                if (message != null && !kotlin.text.StringsKt.isBlank(message) && !(error instanceof UnknownHostException)) {
                    errorMessage = error.getMessage();
                } else {
                    errorMessage = "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu";
                }
                // No HTTP status exists for a network failure, so the status code is left null.
                callback.onResponse(ApiResponseCall.this, Response.success(new ApiErrorResponse<>(errorMessage == null ? "Terjadi Kesalahan" : errorMessage, null, 2)));
            }

            public void onResponse(Call<T> call, Response<T> response) {
                try {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    ApiResponse<T> apiResponse;
                    if (response.isSuccessful()) {
                        T body = response.body();
                        // A 2xx response with status 204 or a null body counts as empty; any other
                        // 2xx keeps its body and the "link" header for paging.
                        apiResponse = body != null && response.code() != 204
                                ? new ApiSuccessResponse<>(body, response.headers().get("link"))
                                : new EmptyApiResponse<>();
                    } else {
                        ResponseBody errorBody = response.errorBody();
                        String errorMsg;
                        if (errorBody != null) {
                            errorMsg = errorBody.string();
                        } else {
                            errorMsg = null;
                        }
                        // An absent or empty error body falls back to the HTTP reason phrase.
                        if (errorMsg == null || errorMsg.length() == 0) {
                            errorMsg = response.message();
                        } else {
                            // A non-JSON error body throws here; the catch below answers with the
                            // HTTP status message instead.
                            JSONObject json = new JSONObject(errorMsg);
                            // "errors" wins over "message"; a body such as {"message":"Not found"}
                            // yields "Not found", and a JSON object with neither key keeps the raw
                            // body text.
                            if (json.has("errors")) {
                                errorMsg = json.getString("errors");
                                Intrinsics.checkNotNullExpressionValue(errorMsg, "json.getString(\"errors\")");
                            } else if (json.has("message")) {
                                errorMsg = json.getString("message");
                                Intrinsics.checkNotNullExpressionValue(errorMsg, "json.getString(\"message\")");
                            }
                        }
                        Intrinsics.checkNotNullExpressionValue(errorMsg, "errorMsg");
                        // The HTTP status code, for example 404, is kept with the message.
                        apiResponse = new ApiErrorResponse<>(errorMsg, response.code());
                    }
                    callback.onResponse(ApiResponseCall.this, Response.success(apiResponse));
                } catch (Throwable thrown) {
                    // Any exception in building the result, such as a body that is not a JSON
                    // object, is answered with the HTTP reason phrase and status code.
                    callback.onResponse(ApiResponseCall.this, Response.success(new ApiErrorResponse<>(response.message(), response.code())));
                }
            }

            // Rethrows checked exceptions (such as JSON parse errors) without declaring them
            private <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
                throw (X) thrown;
            }
        });
    }

    /**
     * Synchronous execution always throws, so callers must use enqueue.
     */
    public Response<ApiResponse<T>> execute() {
        throw new UnsupportedOperationException("ApiResponseCall is only enqueued");
    }

    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }
}
