package com.obderel.mutantcreaturesmods.view;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Ignores errors while loading the consent form.
 */
public final class ConsentFormErrorListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final ConsentFormErrorListener INSTANCE;

    /**
     * Ignores errors while loading the consent form
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
    }

    static {
        ConsentFormErrorListener instance = new ConsentFormErrorListener();
        INSTANCE = instance;
    }
}
