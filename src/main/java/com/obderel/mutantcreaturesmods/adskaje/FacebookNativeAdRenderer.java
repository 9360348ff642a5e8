package com.obderel.mutantcreaturesmods.adskaje;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Clase FacebookNativeAdRenderer (renderizador de anuncios nativos de Facebook)
 *
 * - Tipo: Clase lógica (listener de anuncios)
 * - Patrón:
 *    - Implementa NativeAdListener de Facebook Audience Network (AN).
 *    - Se encarga de renderizar el contenido del NativeAd cuando ha sido cargado.
 *    - Sustituye el contenido del contenedor (NativeAdLayoutBinding)
 *      con la vista renderizada del anuncio.
 *    - Deja vacíos los demás eventos de ciclo de vida (impresión, clic, etc.).
 * - Relaciones:
 *    - FacebookAdManager: aporta el contexto y la altura del anuncio.
 *    - NativeAd: anuncio nativo de Facebook que contiene los datos visuales.
 *    - NativeAdLayoutBinding: contenedor que incluye el FrameLayout donde se muestra el anuncio.
 *    - NativeAdView: vista oficial de Facebook que renderiza el anuncio.
 */
public final class FacebookNativeAdRenderer implements NativeAdListener {

    /**
     * The loader supplies the context used for rendering and nativeAdHeight, which is used as the
     * height of the rendered view.
     */
    public final FacebookAdManager loader;
    public final NativeAd nativeAd;
    public final NativeAdLayoutBinding container;

    public FacebookNativeAdRenderer(FacebookAdManager loader, NativeAd nativeAd, NativeAdLayoutBinding container){
        this.loader = loader;
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Rendering happens only on a successful load. All other events are empty, so an error
        // leaves the container as it was.
        View adView = NativeAdView.render(loader.context, nativeAd);
        FrameLayout frameContainer = container.getRoot();
        // Clearing first keeps at most one ad view in the container.
        frameContainer.removeAllViews();
        // Width fills the parent. The height is nativeAdHeight in pixels, since LayoutParams take
        // pixels; for example, 250 gives a view 250 px tall on any screen density.
        frameContainer.addView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, loader.nativeAdHeight));
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
