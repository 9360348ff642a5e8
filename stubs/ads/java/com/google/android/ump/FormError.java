// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.ump;

/** A consent error; it is also an {@link e}, the same type under its obfuscated name. */
public class FormError extends e {

    public FormError(int errorCode, String message) {
        super(errorCode, message);
    }
}
