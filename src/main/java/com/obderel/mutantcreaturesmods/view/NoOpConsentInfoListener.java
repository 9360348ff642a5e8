package com.obderel.mutantcreaturesmods.view;

/**
 * Ignores consent info update failures.
 */
public final class NoOpConsentInfoListener implements com.google.android.ump.c.a {
    public static final NoOpConsentInfoListener INSTANCE = new NoOpConsentInfoListener();

    public NoOpConsentInfoListener() {
    }

    @Override
    public final void a(com.google.android.ump.e formError) {
    }
}
