// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.b;
import com.google.android.ump.f;
import com.google.android.ump.g;

/**
 * The entry the obfuscated app code uses to load a consent form: zzc.zza(context).zzb().zza(...)
 * is UserMessagingPlatform.loadConsentForm(context, onLoaded, onFailure).
 */
public final class zzc {

    private final Context context;

    private zzc(Context context) {
        this.context = context;
    }

    public static zzc zza(Context context) {
        return new zzc(context);
    }

    public FormLoader zzb() {
        return new FormLoader(context);
    }

    public static final class FormLoader {

        private final Context context;

        FormLoader(Context context) {
            this.context = context;
        }

        /** The loaded form is one of the platform's, which is also a {@link b}. */
        public void zza(g onLoaded, f onFailure) {
            UserMessagingPlatform.loadConsentForm(context,
                    form -> onLoaded.onConsentFormLoadSuccess((b) form),
                    onFailure::onConsentFormLoadFailure);
        }
    }
}
