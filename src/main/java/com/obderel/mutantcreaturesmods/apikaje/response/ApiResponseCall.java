package com.obderel.mutantcreaturesmods.apikaje.response;

import com.google.android.material.shape.e;

import java.net.UnknownHostException;

import okhttp3.d0;
import okhttp3.i0;

import org.json.JSONObject;

import retrofit2.b;
import retrofit2.d;
import retrofit2.z;

/**
 * Wraps a call so that it always completes through onResponse with an ApiResponse, never through
 * onFailure.
 */
public final class ApiResponseCall<T> implements b<ApiResponse<T>> {
    public final b<T> delegate;

    public ApiResponseCall(b<T> delegate) {
        e.h(delegate, "delegate");
        this.delegate = delegate;
    }

    public void cancel() {
        this.delegate.cancel();
    }

    /**
     * Each clone wraps the same delegate object.
     */
    public Object clone() {
        return new ApiResponseCall(this.delegate);
    }

    public d0 c() {
        d0 c = this.delegate.c();
        e.g(c, "delegate.request()");
        return c;
    }

    public boolean b() {
        return this.delegate.b();
    }

    public void w(d<ApiResponse<T>> callback) {
        this.delegate.w(new d<T>() {
            public void a(b<T> call, Throwable error) {
                e.h(call, "call");
                e.h(error, "error");
                String message = error.getMessage();
                String errorMessage;
                // A blank message or an unknown host is replaced with the connection hint, so the
                // UI does not show a raw exception text.
                if (message != null && !kotlin.text.h.p(message) && !(error instanceof UnknownHostException)) {
                    errorMessage = error.getMessage();
                } else {
                    errorMessage = "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu";
                }
                // Status stays null here because no HTTP response exists.
                callback.b(ApiResponseCall.this, z.b(new ApiErrorResponse<>(errorMessage == null ? "Terjadi Kesalahan" : errorMessage, null, 2)));
            }

            public void b(b<T> call, z<T> response) {
                try {
                    e.h(call, "call");
                    e.h(response, "response");
                    ApiResponse<T> apiResponse;
                    if (response.a()) {
                        T body = response.b;
                        apiResponse = body != null && response.a.e_3 != 204
                                ? new ApiSuccessResponse<>(body, response.a.g.a("link"))
                                : new EmptyApiResponse<>();
                    } else {
                        i0 errorBody = response.c;
                        String errorMsg;
                        if (errorBody != null) {
                            errorMsg = errorBody.j();
                        } else {
                            errorMsg = null;
                        }
                        // Without an error body, the HTTP status message is used.
                        if (errorMsg == null || errorMsg.length() == 0) {
                            errorMsg = response.a.d;
                        } else {
                            // A non-JSON error body throws here. It is rethrown unchecked from the
                            // catch below, not turned into an ApiErrorResponse.
                            JSONObject json = new JSONObject(errorMsg);
                            // "errors" wins over "message". If neither key is present, the raw
                            // body text is kept.
                            if (json.has("errors")) {
                                errorMsg = json.getString("errors");
                                e.g(errorMsg, "json.getString(\"errors\")");
                            } else if (json.has("message")) {
                                errorMsg = json.getString("message");
                                e.g(errorMsg, "json.getString(\"message\")");
                            }
                        }
                        e.g(errorMsg, "errorMsg");
                        apiResponse = new ApiErrorResponse<>(errorMsg, response.a.e_3);
                    }
                    callback.b(ApiResponseCall.this, z.b(apiResponse));
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions (such as JSON parse errors) without declaring them
            private <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
                throw (X) thrown;
            }
        });
    }

    public b<ApiResponse<T>> x() {
        return new ApiResponseCall<>(this.delegate);
    }
}
