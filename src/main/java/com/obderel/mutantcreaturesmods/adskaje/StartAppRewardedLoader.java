package com.obderel.mutantcreaturesmods.adskaje;

import android.util.Log;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.jvm.functions.Function2;

/**
 * Clase StartAppRewardedLoader (cargador y presentador de anuncios recompensados de StartApp)
 *
 * - Tipo: Clase lógica (manejo de eventos de anuncios recompensados)
 * - Patrón:
 *    - Implementa AdEventListener de StartApp.
 *    - Escucha eventos de recepción y error de anuncios.
 *    - Cierra el ProgressDialogFragment al recibir o no recibir el anuncio.
 *    - Establece VideoListener para detectar el final del video.
 * - Relaciones:
 *    - ProgressDialogFragment: diálogo que se oculta al completarse la carga.
 *    - StartAppAd: objeto que contiene y gestiona el anuncio recompensado.
 *    - Function2<Boolean, Boolean>: callback que notifica los estados de finalización o error.
 */
public final class StartAppRewardedLoader implements AdEventListener {

    /**
     * Every outcome is reported once through the two-flag callback: (true, false) on video
     * completion, (false, false) on a hide before it, (false, true) on not-displayed and load
     * failure.
     */
    public final ProgressDialogFragment dialog;
    public final Function2 callback;
    public final StartAppAd ad;

    public StartAppRewardedLoader(ProgressDialogFragment dialog, Function2 callback, StartAppAd ad){
        this.dialog = dialog;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        Log.e("startapp1", "load video reward");
        dialog.dismiss();

        // The reward is reported when the video completes; a hide before that reports that no
        // reward was earned, and receipt and display report nothing, so the callback runs once per
        // ad.
        final boolean[] rewarded = {false};

        AdDisplayListener adDisplayListener = new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                Log.e("startapp1", "hide video reward");
                if (!rewarded[0]) {
                    callback.invoke(false, false);
                }
            }

            @Override
            public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                Log.e("startapp1", "tayang video reward");
            }

            @Override
            public void adClicked(com.startapp.sdk.adsbase.Ad ad) {

            }

            @Override
            public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                // Not-displayed reports (false, true), the same pair as a load failure.
                callback.invoke(false, true);
            }
        };

        // The video listener is set before showAd, so completion is not missed.
        this.ad.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
                Log.e("startapp1", "complete video reward");
                rewarded[0] = true;
                callback.invoke(true, false);
            }
        });

        // This shows the stored instance, not the Ad parameter.
        this.ad.showAd(adDisplayListener);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The dialog is closed on failure too, before the failure pair is reported.
        dialog.dismiss();

        callback.invoke(false, true);
    }
}
