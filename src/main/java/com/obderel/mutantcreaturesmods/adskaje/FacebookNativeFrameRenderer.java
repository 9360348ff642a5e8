package com.obderel.mutantcreaturesmods.adskaje;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Clase FacebookNativeFrameRenderer (renderizador de anuncios nativos en un FrameLayout)
 *
 * - Tipo: Clase lógica (listener de ciclo de vida de anuncios)
 * - Patrón:
 *    - Implementa NativeAdListener de Facebook Audience Network.
 *    - Renderiza un anuncio nativo dentro de un FrameLayout visual de la interfaz.
 *    - Inyecta el contenido renderizado mediante NativeAdView.render().
 *    - Los demás eventos de ciclo de vida (click, impresión, error) se ignoran.
 * - Relaciones:
 *    - FacebookAdManager: aporta el contexto y la altura del anuncio.
 *    - NativeAd: anuncio nativo cargado desde el SDK de Facebook.
 *    - FrameLayout: contenedor UI donde se renderiza el anuncio.
 *    - NativeAdView: vista oficial para renderizar anuncios de Audience Network.
 */
public final class FacebookNativeFrameRenderer implements NativeAdListener {

    /**
     * The loader supplies the context and nativeAdHeight, used as the height. The frame is
     * given directly rather than through a container binding.
     */
    public final FacebookAdManager loader;
    public final NativeAd nativeAd;
    public final FrameLayout frame;

    public FacebookNativeFrameRenderer(FacebookAdManager loader, NativeAd nativeAd, FrameLayout frame){
        this.loader = loader;
        this.nativeAd = nativeAd;
        this.frame = frame;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is rendered only on a successful load. Error, click, impression and media events
        // do nothing, so the frame is left as it was.
        View adView = NativeAdView.render(loader.context, nativeAd);
        // The frame is emptied first, so it holds only the newest ad view.
        frame.removeAllViews();
        // The width matches the parent. The height is nativeAdHeight in pixels; for example, 300
        // gives 300 px.
        frame.addView(adView, new ViewGroup.LayoutParams(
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
