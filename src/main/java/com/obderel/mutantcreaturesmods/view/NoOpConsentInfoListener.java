/*
 * Supplies one shared listener whose empty body ignores consent information update failures.
 */
package com.obderel.mutantcreaturesmods.view;

public final class NoOpConsentInfoListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener {
    public static final NoOpConsentInfoListener INSTANCE = new NoOpConsentInfoListener();

    public NoOpConsentInfoListener() {
    }

    @Override
    public final void onConsentInfoUpdateFailure(com.google.android.ump.FormError formError) {
    }
}
