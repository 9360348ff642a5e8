package com.obderel.mutantcreaturesmods.view;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.material.shape.e;

/**
 * Runs when consent info has been updated; loads the form only if one is available.
 */
public final class ConsentInfoUpdateListener implements com.google.android.ump.c.b {
    public final MainActivity activity;

    /**
     * Loads the consent form if it's available
     */
    public ConsentInfoUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        com.google.android.ump.c consentInformation = activity.consentInformation;
        if (consentInformation != null) {
            if (consentInformation.isConsentFormAvailable()) {
                ConsentFormLoadListener onLoaded = new ConsentFormLoadListener(activity);
                ConsentFormErrorListener onFailure = ConsentFormErrorListener.INSTANCE;
                // Loading failures are ignored by the error listener.
                zzc.zza(activity).zzb().zza(onLoaded, onFailure);
            }

        } else {
            e.p("consentInformation");
            // Thrown when consentInformation was never set on the activity.
            throw null;
        }
    }
}
