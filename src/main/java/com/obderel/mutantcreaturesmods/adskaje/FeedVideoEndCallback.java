package com.obderel.mutantcreaturesmods.adskaje;

import com.google.android.gms.ads.VideoController;

/**
 * Clase FeedVideoEndCallback (callback de fin de video nativo)
 *
 * - Tipo: Callback de ciclo de vida (VideoController.VideoLifecycleCallbacks)
 * - Patrón:
 *    - Extiende VideoController.VideoLifecycleCallbacks para manejar los
 *      eventos del ciclo de vida de video en anuncios nativos grandes.
 *    - Sobrescribe onVideoEnd(), delegando en la implementación base.
 * - Relaciones:
 *    - NativeAdLoadedListener: registra este callback si el anuncio contiene video.
 *    - MediaContent: controlador de video asociado al anuncio (videoController).
 */
public final class FeedVideoEndCallback extends VideoController.VideoLifecycleCallbacks {

    /**
     * This only defers to the base class. NativeAdLoadedListener registers it for the large
     * template when the media content contains video.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
