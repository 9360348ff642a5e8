/*
 * Gives the consent flow one shared load-failure listener with an empty body, so a failed form
 * load ends the flow with no retry and no message.
 */
package com.obderel.mutantcreaturesmods.view;

public final class ConsentFormErrorListener implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public static final ConsentFormErrorListener INSTANCE;

    /**
     * Ignores errors while loading the consent form
     */
    @Override
    public final void onConsentFormLoadFailure(com.google.android.ump.FormError formError) {
    }

    static {
        // Built eagerly in the static initializer; every caller shares this one instance.
        ConsentFormErrorListener instance = new ConsentFormErrorListener();
        INSTANCE = instance;
    }
}
