package com.obderel.mutantcreaturesmods.view;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Ignores consent info update failures.
 */
public final class NoOpConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final NoOpConsentInfoListener INSTANCE = new NoOpConsentInfoListener();

    public NoOpConsentInfoListener() {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
    }
}
