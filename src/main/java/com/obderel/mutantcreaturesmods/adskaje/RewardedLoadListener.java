/*
 * Receives the outcome of a rewarded-ad load and, when it loads, dismisses the progress dialog and
 * shows the ad. The two-argument callback is invoked in only two places: (FALSE, TRUE) when
 * loading fails, and (TRUE, FALSE) when the user earns the reward. Closing the ad, a failed show,
 * clicks and the show event are only logged, so a shown ad that is closed without a reward
 * produces no callback.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.util.Log;

import androidx.annotation.NonNull;

import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;
import com.unity3d.mediation.IReward;
import com.unity3d.mediation.IRewardedAdLoadListener;
import com.unity3d.mediation.IRewardedAdShowListener;
import com.unity3d.mediation.RewardedAd;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

public final class RewardedLoadListener implements IRewardedAdLoadListener{
    public final com.unity3d.mediation.RewardedAd rewardedAd;
    public final ProgressDialogFragment dialog;
    /**
     * The first argument is TRUE only after a reward; the second is TRUE only after a failed load.
     */
    public final kotlin.jvm.functions.Function2<? super Boolean,? super Boolean,kotlin.Unit>callback;

    public RewardedLoadListener(ProgressDialogFragment dialog,  kotlin.jvm.functions.Function2<? super Boolean,? super Boolean,kotlin.Unit> callback, com.unity3d.mediation.RewardedAd rewardedAd){
        this.dialog = dialog;
        this.callback = callback;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void onRewardedFailedLoad(@NonNull RewardedAd rewardedAd, @NonNull LoadError loadError, String message) {
        dialog.dismiss();
        callback.invoke(Boolean.FALSE,Boolean.TRUE);
        Log.d("UnityMediation","reward_failedload");
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
        // The dialog is dismissed here, before showing, unlike the interstitial path that keeps it
        // up until close.
        dialog.dismiss();
        Log.d("UnityMediation","reward_loaded");
        IRewardedAdShowListener listener = new IRewardedAdShowListener() {

            @Override
            public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
                Log.d("UnityMediation","reward_clicked");
            }

            // No callback here: a user who closes the ad early gets no result from this listener.
            @Override
            public void onRewardedClosed(@NonNull RewardedAd rewardedAd) {
                Log.d("UnityMediation","reward_closed");
            }

            @Override
            public void onRewardedFailedShow(@NonNull RewardedAd rewardedAd, @NonNull ShowError showError, String message) {
                Log.d("UnityMediation","reward_failed");
            }

            @Override
            public void onRewardedShowed(@NonNull RewardedAd rewardedAd) {
                Log.d("UnityMediation","reward_rewrd");
            }

            @Override
            public void onUserRewarded(@NonNull RewardedAd rewardedAd, @NonNull IReward iReward) {
                // The reward path is the only one that passes TRUE as the first argument.
                callback.invoke(Boolean.TRUE,Boolean.FALSE);
                Log.d("UnityMediation","reward_showcomppleate");
            }
        };
        // A null stored ad skips showing; the dialog is already dismissed and no callback follows.
        if (this.rewardedAd != null) {
            this.rewardedAd.show(listener);
        }

    }
}
