/*
 * Handles a consent form that loaded successfully for MainActivity: while the activity's consent
 * information still reports REQUIRED, it shows the form, and each dismissal loads a fresh form
 * with a new listener of this type. Because every new load checks the status again, the
 * show-and-reload cycle ends once the status leaves REQUIRED. Load failures along the way go to
 * the shared listener that ignores them.
 */
package com.obderel.mutantcreaturesmods.view;

import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final MainActivity activity;

    /**
     * Shows the loaded consent form when consent is required and loads it again once dismissed
     */
    public ConsentFormLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(com.google.android.ump.ConsentForm consentForm) {
        Intrinsics.checkNotNullExpressionValue(consentForm, "consentForm");

        // consentInformation must be set on the activity before this callback runs; a null value
        // throws UninitializedPropertyAccessException below.
        com.google.android.ump.ConsentInformation consentInformation = activity.consentInformation;
        if (consentInformation != null) {
            if (consentInformation.getConsentStatus() == com.google.android.ump.ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(activity, new com.google.android.ump.ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(com.google.android.ump.FormError formError) {
                        MainActivity host = activity;
                        ConsentFormLoadListener onLoaded = new ConsentFormLoadListener(host);
                        ConsentFormErrorListener onFailure = ConsentFormErrorListener.INSTANCE;
                        // The dismissal's formError is not inspected, so the reload happens
                        // whether or not dismissal reported an error.
                        UserMessagingPlatform.loadConsentForm(host, onLoaded, onFailure);
                    }
                });
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
