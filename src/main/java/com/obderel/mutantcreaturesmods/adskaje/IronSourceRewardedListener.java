package com.obderel.mutantcreaturesmods.adskaje;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.jvm.functions.Function2;

/**
 * Clase IronSourceRewardedListener (listener de anuncios recompensados de IronSource)
 *
 * - Tipo: Clase lógica (listener de eventos de anuncios)
 * - Patrón:
 *    - Implementa RewardedVideoListener del SDK IronSource.
 *    - Administra el ciclo de vida de los anuncios recompensados.
 *    - Oculta el ProgressDialogFragment en los eventos del anuncio.
 *    - Devuelve eventos mediante un callback Function2<Boolean, Boolean, Unit>.
 * - Relaciones:
 *    - ProgressDialogFragment: diálogo visual asociado al anuncio.
 *    - IronSource: SDK que gestiona la reproducción del anuncio.
 *    - Function2: función de callback para notificar resultados.
 */
public final class IronSourceRewardedListener implements RewardedVideoListener {

    public final ProgressDialogFragment dialog;
    /**
     * The callback gets two flags. Ended and rewarded report (true, false); opened and show
     * failure report (false, true). One ad can therefore invoke it several times.
     */
    public final Function2 callback;

    public IronSourceRewardedListener(ProgressDialogFragment dialog, Function2 callback){
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {
        IronSource.isRewardedVideoAvailable();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        dialog.dismiss();

        // Opening reports (false, true), the same pair as a show failure.
        callback.invoke(false, true);
    }

    @Override
    public void onRewardedVideoAdClosed() {
        dialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdStarted() {
        dialog.dismiss();
    }

    @Override
    public void onRewardedVideoAdEnded() {
        dialog.dismiss();

        // Both the end and the reward events report (true, false), so a completed rewarded video
        // can deliver that pair twice.
        callback.invoke(true, false);
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        dialog.dismiss();

        callback.invoke(true, false);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        dialog.dismiss();

        callback.invoke(false, true);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        dialog.dismiss();
    }
}
