// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.ump;

import android.app.Activity;

/** ConsentForm under its obfuscated name. */
public interface b {

    void show(Activity activity, a onConsentFormDismissedListener);

    /** OnConsentFormDismissedListener under its obfuscated name. */
    interface a {

        void a(e formError);
    }
}
