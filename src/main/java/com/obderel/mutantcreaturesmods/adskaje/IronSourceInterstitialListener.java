package com.obderel.mutantcreaturesmods.adskaje;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Clase IronSourceInterstitialListener (listener de anuncios intersticiales de IronSource)
 *
 * - Tipo: Clase lógica (listener de eventos de anuncios)
 * - Patrón:
 *    - Implementa InterstitialListener del SDK IronSource.
 *    - Cierra el indicador de carga (ProgressDialogFragment) en cada evento.
 *    - Notifica eventos mediante un callback (Function1<Boolean, Unit>).
 *    - Muestra automáticamente el anuncio intersticial cuando está listo.
 * - Relaciones:
 *    - ProgressDialogFragment: diálogo que se cierra durante el ciclo del anuncio.
 *    - IronSource: SDK que muestra los anuncios intersticiales.
 *    - Function1: función de retorno que se ejecuta al finalizar el anuncio.
 */
public final class IronSourceInterstitialListener implements InterstitialListener {

    /**
     * Every event dismisses the dialog, so dismiss may run several times for one ad.
     */
    public final ProgressDialogFragment loadingAlertDialog;
    public final Function1 callback;

    public IronSourceInterstitialListener(ProgressDialogFragment loadingAlertDialog, Function1 callback){
        this.loadingAlertDialog = loadingAlertDialog;
        this.callback = callback;
    }

    @Override
    public void onInterstitialAdReady() {
        loadingAlertDialog.dismiss();
        // The ad is shown as soon as it is ready, using the placement name "DefaultInterstitial".
        IronSource.showInterstitial("DefaultInterstitial");
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        loadingAlertDialog.dismiss();
        // The callback always receives false: on load failure, on close and on show failure. A
        // shown ad is not distinguished from a failed one.
        callback.invoke(false);
    }

    @Override
    public void onInterstitialAdOpened() {
        // Opened, show-succeeded and clicked events only dismiss the dialog and never invoke the
        // callback.
        loadingAlertDialog.dismiss();
    }

    @Override
    public void onInterstitialAdClosed() {
        loadingAlertDialog.dismiss();
        callback.invoke(false);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
        loadingAlertDialog.dismiss();
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        loadingAlertDialog.dismiss();
        callback.invoke(false);
    }

    @Override
    public void onInterstitialAdClicked() {
        loadingAlertDialog.dismiss();
    }
}
