// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.ump;

/** OnConsentFormLoadSuccessListener under its obfuscated name. */
public interface g {

    void onConsentFormLoadSuccess(b consentForm);
}
