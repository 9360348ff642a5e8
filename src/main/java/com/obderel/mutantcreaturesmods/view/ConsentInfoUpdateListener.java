/*
 * Reacts to a successful consent information update for MainActivity by loading the consent form
 * when one is available; the loaded form goes to ConsentFormLoadListener, and load failures are
 * ignored.
 */
package com.obderel.mutantcreaturesmods.view;

import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoUpdateListener implements com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainActivity activity;

    /**
     * Loads the consent form if it's available
     */
    public ConsentInfoUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        com.google.android.ump.ConsentInformation consentInformation = activity.consentInformation;
        // Expects consentInformation to be set before the update callback; otherwise
        // UninitializedPropertyAccessException is thrown.
        if (consentInformation != null) {
            // When no form is available, nothing further happens.
            if (consentInformation.isConsentFormAvailable()) {
                ConsentFormLoadListener onLoaded = new ConsentFormLoadListener(activity);
                ConsentFormErrorListener onFailure = ConsentFormErrorListener.INSTANCE;
                UserMessagingPlatform.loadConsentForm(activity, onLoaded, onFailure);
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
