/*
 * Follows an interstitial held by AdManager while it is on screen. Once shown, it clears
 * AdManager.interstitialAd; on dismissal it closes the dialog, reports false and asks AdManager to
 * load the next interstitial. If the ad fails to show, it tries the backup manager named in the ad
 * rule, in the same order as InterstitialLoadCallback.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.obderel.mutantcreaturesmods.model.AdRule;
import com.obderel.mutantcreaturesmods.model.AdType;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowCallback extends FullScreenContentCallback {

    public final AdManager adManager;

    public final ProgressDialogFragment dialog;

    public final Function1<? super Boolean, Unit> onResult;

    public final Activity activity;

    public InterstitialShowCallback(AdManager adManager, ProgressDialogFragment dialog, Function1<? super Boolean, Unit> onResult, Activity activity) {
        this.adManager = adManager;
        this.dialog = dialog;
        this.onResult = onResult;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("interestial", "Ad was dismissed.");
        this.dialog.dismiss();
        this.onResult.invoke(false);
        // Requested only after the result is reported, so a new interstitial loads in the
        // background for the next request.
        this.adManager.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("interestial", "Ad failed to show.");
        AdManager adManager = this.adManager;
        AdRule rule = adManager.appPreference.getAdRule();
        // A null rule gives a null backup, which matches none of the names and reaches the final
        // else branch.
        String backup = rule != null ? rule.getInterstitialBackup() : null;
        if (Intrinsics.areEqual(backup, AdType.Fan.name())) {
            adManager.fanAds.loadInterstitial(this.dialog, this.onResult);
            return;
        }
        if (Intrinsics.areEqual(backup, AdType.Unity.name())) {
            adManager.unityAds.loadInterstitial(this.activity, this.dialog, this.onResult);
            return;
        }
        if (Intrinsics.areEqual(backup, AdType.ApplovinMax.name())) {
            adManager.applovinMaxAds.loadInterstitial(this.activity, this.dialog, this.onResult);
            return;
        }
        if (Intrinsics.areEqual(backup, AdType.IronSource.name())) {
            adManager.ironSourceAds.loadInterstitial(this.activity, this.dialog, this.onResult);
        } else if (Intrinsics.areEqual(backup, AdType.StartApp.name())) {
            adManager.startAppAds.loadInterstitial(this.dialog, this.onResult);
        } else {
            // No backup named: close the dialog and report false so the caller can go on.
            this.dialog.dismiss();
            this.onResult.invoke(false);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("interestial", "Ad showed fullscreen content.");
        // Cleared as soon as the ad is on screen, so AdManager no longer holds this shown ad.
        this.adManager.interstitialAd = null;
    }
}
