/*
 * Turns the interstitial unit id from the current ad model into a Unity InterstitialAd and starts
 * loading it. The load listener then shows the ad and reports to the callback. When the model or
 * its id is missing, no ad is created, and the dialog is dismissed and FALSE reported right away.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.model.AdModel;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;
import com.unity3d.mediation.InterstitialAd;

/**
 * Builds an interstitial for the current ad model and shows it once loading succeeds. It does
 * no more than report false until adModel is set.
 */
public final class UnityInterstitialAdLoader {
    public final Context context;
    public AdModel adModel;

    public UnityInterstitialAdLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Expects the loading dialog to be showing already; every path ends with it dismissed by this
     * method or by the listener.
     */
    public final void loadInterstitial(Activity activity, ProgressDialogFragment loadingAlertDialog, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(loadingAlertDialog, "loadingAlertDialog");
        Intrinsics.checkNotNullParameter(callback, "callback");
        InterstitialAd ad = null;
        AdModel adModel = this.adModel;
        String inter = adModel == null ? null : adModel.getInterstitial();
        if (inter != null) {
            ad = new InterstitialAd(activity, inter);
        }
        // The listener is built even when the ad is null, but only a non-null ad loads with it.
        InterstitialLoadListener listener = new InterstitialLoadListener(loadingAlertDialog,callback,ad);
        if (ad != null) {
            ad.load(listener);
        } else {
            loadingAlertDialog.dismiss();
            callback.invoke(Boolean.FALSE);
        }
    }
}
