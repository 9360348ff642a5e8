/*
 * Follows loading of a Google interstitial: on success it closes the progress dialog and shows the
 * ad on the stored activity, with InterstitialDismissCallback reporting the later dismissal. On
 * failure it hands the same dialog and result function to the backup manager named in the ad rule.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obderel.mutantcreaturesmods.model.AdRule;
import com.obderel.mutantcreaturesmods.model.AdType;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;

    public final ProgressDialogFragment dialog;

    /**
     * Called with false on dismissal or when no backup applies; otherwise it is passed on to a
     * backup manager.
     */
    public final Function1<? super Boolean, Unit> onResult;

    public final Activity activity;

    public InterstitialLoadCallback(AdManager adManager, ProgressDialogFragment dialog, Function1<? super Boolean, Unit> onResult, Activity activity) {
        this.adManager = adManager;
        this.dialog = dialog;
        this.onResult = onResult;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdManager adManager = this.adManager;
        AdRule rule = adManager.appPreference.getAdRule();
        // A null rule leaves backup null, so no name matches and the final else branch runs.
        String backup = rule != null ? rule.getInterstitialBackup() : null;
        if (Intrinsics.areEqual(backup, AdType.Fan.name())) {
            adManager.fanAds.loadInterstitial(this.dialog, this.onResult);
        } else if (Intrinsics.areEqual(backup, AdType.Unity.name())) {
            adManager.unityAds.loadInterstitial(this.activity, this.dialog, this.onResult);
        } else if (Intrinsics.areEqual(backup, AdType.ApplovinMax.name())) {
            adManager.applovinMaxAds.loadInterstitial(this.activity, this.dialog, this.onResult);
        } else if (Intrinsics.areEqual(backup, AdType.IronSource.name())) {
            adManager.ironSourceAds.loadInterstitial(this.activity, this.dialog, this.onResult);
        } else if (Intrinsics.areEqual(backup, AdType.StartApp.name())) {
            adManager.startAppAds.loadInterstitial(this.dialog, this.onResult);
        } else {
            // With no backup to try, the dialog is closed and false reported so the caller is not
            // left waiting.
            this.dialog.dismiss();
            this.onResult.invoke(false);
        }
    }


    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The dialog is closed before showing so it does not sit over the ad, and the dismiss
        // callback is attached before show so the dismissal is caught.
        this.dialog.dismiss();
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        interstitialAd.show(this.activity);

    }
}
