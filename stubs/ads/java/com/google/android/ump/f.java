// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.ump;

/** OnConsentFormLoadFailureListener under its obfuscated name. */
public interface f {

    void onConsentFormLoadFailure(e formError);
}
