// Stand-in of the Google User Messaging Platform SDK for local runs and tests; it makes no network traffic.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Consent is NOT_REQUIRED and no form is available unless a test says otherwise; a shown form is
 * dismissed at once and leaves the status OBTAINED.
 */
public final class UserMessagingPlatform {

    private static boolean consentFormAvailable;
    private static int consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    private static int formsShown;

    private UserMessagingPlatform() {
    }

    /** For tests: whether isConsentFormAvailable() reports true. */
    public static void setConsentFormAvailableForTesting(boolean available) {
        consentFormAvailable = available;
    }

    /** For tests: the status getConsentStatus() reports, e.g. ConsentStatus.REQUIRED. */
    public static void setConsentStatusForTesting(int status) {
        consentStatus = status;
    }

    /** For tests: how many forms have been shown. */
    public static int getFormsShownForTesting() {
        return formsShown;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return Info.INSTANCE;
    }

    /** Posts a form to the success listener; it never fails. */
    public static void loadConsentForm(Context context,
                                       OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess.onConsentFormLoadSuccess(new Form()));
    }

    public interface OnConsentFormLoadSuccessListener {

        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {

        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class Info implements ConsentInformation {

        static final Info INSTANCE = new Info();

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return consentFormAvailable;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Ignores the activity and parameters and always succeeds; the real SDK fetches
            // consent info over the network and can report failure.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }
    }

    /** Showing the form posts a dismissal with no error. */
    private static final class Form implements ConsentForm {

        @Override
        public void show(Activity activity, OnConsentFormDismissedListener listener) {
            formsShown++;
            if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
        }
    }
}
