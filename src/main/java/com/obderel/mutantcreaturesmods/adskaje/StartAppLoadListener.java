package com.obderel.mutantcreaturesmods.adskaje;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

/**
 * Clase StartAppLoadListener (listener de carga de anuncios StartApp)
 *
 * - Tipo: Clase lógica (listener de eventos de StartApp)
 * - Patrón:
 *    - Implementa AdEventListener de StartApp SDK.
 *    - Escucha los eventos de carga de anuncios (éxito o error).
 *    - Cierra el ProgressDialogFragment en ambos casos.
 *    - Muestra el anuncio cargado con el StartAppDisplayListener.
 * - Relaciones:
 *    - StartAppAd: anuncio StartApp que se carga.
 *    - StartAppDisplayListener: maneja los eventos de visualización.
 *    - ProgressDialogFragment: diálogo que se cierra al terminar la carga.
 */
public final class StartAppLoadListener implements AdEventListener {

    public final ProgressDialogFragment loadingAlertDialog;
    public final StartAppAd ad;
    public final StartAppDisplayListener displayListener;

    public StartAppLoadListener(ProgressDialogFragment loadingAlertDialog, StartAppAd ad, StartAppDisplayListener displayListener){
        this.loadingAlertDialog = loadingAlertDialog;
        this.ad = ad;
        this.displayListener = displayListener;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The dialog is dismissed before showAd.
        loadingAlertDialog.dismiss();

        // This shows the stored StartAppAd, not the Ad passed in.
        this.ad.showAd(displayListener);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // A load failure only dismisses the dialog. The caller's callback is not invoked on this
        // path.
        loadingAlertDialog.dismiss();
    }
}
