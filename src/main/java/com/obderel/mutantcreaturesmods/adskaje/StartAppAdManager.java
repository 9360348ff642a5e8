package com.obderel.mutantcreaturesmods.adskaje;

import android.content.Context;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clase StartAppAdManager (gestor de anuncios StartApp)
 *
 * - Tipo: Clase lógica (carga de anuncios)
 * - Patrón:
 *    - Carga un StartAppAd en modo AUTOMATIC.
 *    - Implementa un listener de carga (StartAppLoadListener)
 *      y otro de visualización (StartAppDisplayListener).
 *    - Utiliza callbacks de Kotlin (Function1<Boolean>) para notificar resultados.
 * - Relaciones:
 *    - StartAppLoadListener: maneja los eventos de carga del anuncio.
 *    - StartAppDisplayListener: maneja los eventos de visualización.
 *    - ProgressDialogFragment: diálogo visual que indica el proceso de carga.
 */
public final class StartAppAdManager {

    /**
     * Kept, unlike in the other ad managers, because every StartAppAd is built from it.
     */
    public final Context context;

    public StartAppAdManager(Context context) {
        this.context = context;
    }

    /**
     * Nothing is kept between calls. Each call builds its own ad, load listener and display
     * listener.
     */
    public final void loadInterstitial(final ProgressDialogFragment loadingAlertDialog, final Function1<? super Boolean, Unit> callback) {
        // A new StartAppAd is created on each call. The load listener holds this same instance, so
        // the object that loaded is the one shown.
        final StartAppAd ad = new StartAppAd(context);

        // The display listener is built first because the load listener needs it to show the ad.
        final StartAppDisplayListener adDisplayListener = new StartAppDisplayListener(callback);

        // Gets the dialog, this ad and the display listener, so it can dismiss, show this same ad
        // and pass on display events.
        AdEventListener adLoadListener = new StartAppLoadListener(loadingAlertDialog, ad, adDisplayListener);

        // The caller's callback is reached only through the display listener. A load failure
        // dismisses the dialog without invoking it.
        ad.loadAd(StartAppAd.AdMode.AUTOMATIC, adLoadListener);
    }
}
