package com.obderel.mutantcreaturesmods.adskaje;

import com.google.android.gms.ads.VideoController;

/**
 * Clase NativeVideoEndCallback (callback de fin de video nativo)
 *
 * - Tipo: Callback de ciclo de vida (VideoController.VideoLifecycleCallbacks)
 * - Patrón:
 *    - Hereda de VideoController.VideoLifecycleCallbacks para manejar los
 *      eventos del ciclo de vida del video dentro de un anuncio nativo.
 *    - Solo sobrescribe `onVideoEnd()`, delegando en la implementación base.
 * - Relaciones:
 *    - Utilizado dentro de NativeAdLoadedListener para anuncios nativos
 *      pequeños con video embebido.
 */
public final class NativeVideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    /**
     * This only defers to the base class. It is registered for the small template when the ad's
     * media content has video.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
