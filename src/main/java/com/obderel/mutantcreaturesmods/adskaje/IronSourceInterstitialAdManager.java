package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.obderel.mutantcreaturesmods.model.AdModel;
import com.obderel.mutantcreaturesmods.view.ProgressDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clase IronSourceInterstitialAdManager (gestor de anuncios intersticiales IronSource)
 *
 * - Tipo: Gestor de anuncios (Infraestructura de publicidad)
 * - Patrón:
 *    - Inicializa el SDK IronSource y carga un anuncio intersticial.
 *    - Implementa callbacks de ciclo de vida mediante IronSourceInterstitialListener.
 *    - Cierra el ProgressDialogFragment a través del listener.
 * - Relaciones:
 *    - AdModel: proporciona la clave de intersticial.
 *    - IronSourceInterstitialListener: maneja eventos del ciclo de vida del anuncio.
 */
public final class IronSourceInterstitialAdManager {

    /**
     * Set this before loadInterstitial. Its interstitial value is passed to IronSource.init as the
     * key.
     */
    public AdModel adModel;

    /**
     * The context is not kept.
     */
    public IronSourceInterstitialAdManager(Context context) {
    }

    /**
     * Each call initialises the SDK, registers a new listener bound to this dialog and callback,
     * then loads. Results reach the caller only through IronSourceInterstitialListener.
     */
    public final void loadInterstitial(final Activity activity, final ProgressDialogFragment loadingAlertDialog,
            final Function1<? super Boolean, Unit> callback) {
        // Init, listener registration, then load, in that order, so the listener is in place
        // before load events arrive. The IronSource calls are static, so each call replaces the
        // listener globally.
        IronSource.init(activity, adModel!=null?adModel.getInterstitial():null, IronSource.AD_UNIT.INTERSTITIAL);
        // A new listener per call means an earlier call's dialog and callback stop receiving
        // events once this one is registered.
        final InterstitialListener listener = new IronSourceInterstitialListener(loadingAlertDialog, callback);
        IronSource.setInterstitialListener(listener);
        IronSource.loadInterstitial();
    }
}
