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
     * The callback gets two flags. The reward reports (true, false) and a show failure
     * (false, true), each once for one ad.
     */
    public final Function2 callback;

    public IronSourceRewardedListener(ProgressDialogFragment dialog, Function2 callback){
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        IronSource.isRewardedVideoAvailable();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        dialog.dismiss();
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
