// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.ump;

/** ConsentInformation under its obfuscated name (the part the app reads). */
public interface c {

    /** One of {@link ConsentInformation.ConsentStatus}; 2 is REQUIRED. */
    int getConsentStatus();

    boolean isConsentFormAvailable();

    /** OnConsentInfoUpdateFailureListener under its obfuscated name. */
    interface a {

        void a(e formError);
    }

    /** OnConsentInfoUpdateSuccessListener under its obfuscated name. */
    interface b {

        void a();
    }
}
