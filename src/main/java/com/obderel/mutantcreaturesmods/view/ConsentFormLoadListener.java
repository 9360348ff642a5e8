package com.obderel.mutantcreaturesmods.view;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.material.shape.e;

/**
 * Shows the consent form when consent is required and loads it again once dismissed.
 */
public final class ConsentFormLoadListener implements com.google.android.ump.g {
    public final MainActivity activity;

    /**
     * Shows the loaded consent form when consent is required and loads it again once dismissed
     */
    public ConsentFormLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormLoadSuccess(com.google.android.ump.b consentForm) {
        e.g(consentForm, "consentForm");

        com.google.android.ump.c consentInformation = activity.consentInformation;
        if (consentInformation != null) {
            // Status 2 means consent is required; for any other status the form is not shown.
            if (consentInformation.getConsentStatus() == 2) {
                consentForm.show(activity, new com.google.android.ump.b.a() {
                    @Override
                    public void a(com.google.android.ump.e formError) {
                        MainActivity host = activity;
                        ConsentFormLoadListener onLoaded = new ConsentFormLoadListener(host);
                        ConsentFormErrorListener onFailure = ConsentFormErrorListener.INSTANCE;
                        // Loading again after dismissal keeps a fresh form ready.
                        zzc.zza(host).zzb().zza(onLoaded, onFailure);
                    }
                });
            }

        } else {
            e.p("consentInformation");
            throw null;
        }
    }
}
