/*
 * Receives the outcome of an interstitial load and, once loaded, shows the ad through an inner
 * show listener. The progress dialog stays open while the ad is on screen and is dismissed only on
 * load failure, on close or on show failure. Each of those three paths passes FALSE to the
 * callback, so in this code the callback never receives TRUE. Clicks and the show event are only
 * logged.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.util.Log;

import androidx.annotation.NonNull;

import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;
import com.unity3d.mediation.IInterstitialAdLoadListener;
import com.unity3d.mediation.IInterstitialAdShowListener;
import com.unity3d.mediation.InterstitialAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

/**
 * Holds the dialog, callback and ad given by the loader, so the load callback can later show that
 * same ad.
 */
public final class InterstitialLoadListener implements IInterstitialAdLoadListener{
    public final ProgressDialogFragment loadingAlertDialog;
    public final kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback;
    public final com.unity3d.mediation.InterstitialAd ad;

    public InterstitialLoadListener(ProgressDialogFragment loadingAlertDialog, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback, com.unity3d.mediation.InterstitialAd ad){
        this.loadingAlertDialog = loadingAlertDialog;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onInterstitialFailedLoad(@NonNull InterstitialAd interstitialAd, @NonNull LoadError loadError, String message) {
        Log.d("UnityMediation","inter_failedload");
        // Dismisses the dialog before the callback runs, so the caller sees it gone when told the
        // load failed.
        loadingAlertDialog.dismiss();
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        Log.d("UnityMediation","inter_load");
        // A new show listener is built on each successful load and keeps the outer dialog and
        // callback.
        IInterstitialAdShowListener listener = new IInterstitialAdShowListener() {
            @Override
            public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
                Log.d("UnityMediation","inter_cliked");
            }

            @Override
            public void onInterstitialClosed(@NonNull InterstitialAd interstitialAd) {
                Log.d("UnityMediation","inter_closed");
                // Closing is the normal end of a shown interstitial; the dialog kept open during
                // the ad is dismissed here.
                loadingAlertDialog.dismiss();
                callback.invoke(Boolean.FALSE);
            }

            @Override
            public void onInterstitialFailedShow(@NonNull InterstitialAd interstitialAd, @NonNull ShowError showError, String message) {
                Log.d("UnityMediation","inter_failedload");
                loadingAlertDialog.dismiss();
                callback.invoke(Boolean.FALSE);
            }

            @Override
            public void onInterstitialShowed(@NonNull InterstitialAd interstitialAd) {
                Log.d("UnityMediation","inter_show");
            }
        };
        // Shows the ad held by this listener rather than the callback parameter; a null field
        // skips showing, and then neither the dialog nor the callback is touched.
        if (ad != null) {
            ad.show(listener);
        }
    }
}
