package com.obderel.mutantcreaturesmods.adskaje;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clase AppOpenFullScreenCallback (callback FullScreen para App Open Ads)
 *
 * - Tipo: Callback de ciclo de vida (FullScreenContentCallback)
 * - Patrón:
 *    - Extiende la clase base FullScreenContentCallback.
 *    - Gestiona los eventos del ciclo de vida del anuncio en pantalla completa.
 *    - Notifica mediante `resultCallback` cuándo el anuncio ha terminado o fallado.
 *    - Restablece el estado de visualización y libera la referencia al anuncio.
 * - Relaciones:
 *    - AppOpenLoadCallback: maneja la carga inicial del anuncio y crea esta clase.
 *    - AppOpenAds: administra el estado global (anuncio, bandera de visualización).
 *    - Function1<Boolean>: función de retorno que se notifica al finalizar el anuncio.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    /**
     * State is reached through the load callback: the AppOpenAds instance and the result function
     * it was created with.
     */
    public final AppOpenLoadCallback loadCallback;

    public AppOpenFullScreenCallback(AppOpenLoadCallback loadCallback){
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad reference is cleared and the static flag reset before the result is reported, so
        // a caller that loads again sees no stale ad or showing state.
        loadCallback.appOpenAds.appOpenAd = null;
        AppOpenAds.isShowingAd = false;
        loadCallback.resultCallback.invoke(false);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure only logs and reports true. The stored ad and the showing flag are left
        // as they were.
        Log.d("AppOpenAd", "failed: " + ((adError != null) ? adError.getMessage() : null));
        loadCallback.resultCallback.invoke(true);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // AppOpenLoadCallback reads this static flag before showing another ad.
        AppOpenAds.isShowingAd = true;
    }
}
