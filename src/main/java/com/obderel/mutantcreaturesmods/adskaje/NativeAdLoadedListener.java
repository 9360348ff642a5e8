/*
 * Handles a loaded native ad: destroys the ad held before, stores the new one in the shared
 * AdManager, and fills either the small or the large bound layout with its fields. It then
 * registers those views with the layout's native ad view, puts that root into the container frame
 * and, when the media has video, attaches a video lifecycle callback. Loads replace each other, so
 * the holder keeps one ad at a time.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding;
import com.obderel.mutantcreaturesmods.util.ResourceUtilsKt;

import kotlin.Unit;

/**
 * Clase NativeAdLoadedListener (listener de carga de anuncios nativos)
 *
 * - Tipo: Clase lógica (implementa OnNativeAdLoadedListener)
 * - Patrón:
 *    - Es invocada cuando un anuncio nativo ha sido cargado.
 *    - Administra la liberación del anuncio anterior.
 *    - Vincula el anuncio a las vistas (ViewBinding) correspondientes dentro
 *      del contenedor de anuncios nativos (grande o pequeño).
 * - Relaciones:
 *    - NativeAd: objeto entregado cuando se carga el anuncio.
 *    - AdManager: gestor de estado (almacena referencia al anuncio actual).
 *    - NativeAdBinding / NativeAdSmallBinding: vistas para anuncios grandes o compactos.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Shared holder of the current native ad; each load overwrites its nativeAd field.
     */
    public final AdManager adHolder;
    public final NativeAdLayoutBinding adContainerBinding;
    /**
     * Either template binding may be null; if the chosen one is null, the container is left as it
     * was, but the old ad has still been destroyed and the new one stored.
     */
    public final NativeAdBinding largeAdBinding;
    public final NativeAdSmallBinding smallAdBinding;

    public NativeAdLoadedListener(AdManager adHolder, NativeAdLayoutBinding adContainerBinding,
            NativeAdBinding largeAdBinding, NativeAdSmallBinding smallAdBinding) {
        this.adHolder = adHolder;
        this.adContainerBinding = adContainerBinding;
        this.largeAdBinding = largeAdBinding;
        this.smallAdBinding = smallAdBinding;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The old ad is read before the field is overwritten so it can be destroyed; on the first
        // load the field is null and nothing is destroyed.
        NativeAd previousAd = adHolder.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        // Stored before any binding work, so the holder points at this ad even if the chosen
        // binding is null.
        adHolder.nativeAd = nativeAd;

        NativeAdLayoutBinding adContainer = adContainerBinding;
        NativeAdBinding largeAd = largeAdBinding;
        NativeAdSmallBinding smallAd = smallAdBinding;

        // El tamaño fijo "medium" selecciona siempre la plantilla grande
        String adSize = "medium";
        // Compared with equals on the string's content; the fixed value makes this test false.
        if (adSize.equals("small")) {
            if (smallAd != null) {
                smallAd.adHeadline.setText(nativeAd.getHeadline());

                // Each optional asset is passed with a flag for whether the ad supplies it, plus a
                // block that writes the value into its view.
                ResourceUtilsKt.setVisibilityWithAction(smallAd.adBody, nativeAd.getBody() != null, () -> {
                    smallAd.adBody.setText(nativeAd.getBody());
                    return Unit.INSTANCE;
                });
                ResourceUtilsKt.setVisibilityWithAction(smallAd.adCallToAction, nativeAd.getCallToAction() != null, () -> {
                    smallAd.adCallToAction.setText(nativeAd.getCallToAction());
                    return Unit.INSTANCE;
                });
                ResourceUtilsKt.setVisibilityWithAction(smallAd.adAppIcon, nativeAd.getIcon() != null, () -> {
                    NativeAd.Image icon = nativeAd.getIcon();
                    // The icon is fetched again and null-checked inside the block, which runs
                    // apart from the flag test above.
                    smallAd.adAppIcon.setImageDrawable(icon != null ? icon.getDrawable() : null);
                    return Unit.INSTANCE;
                });
                ResourceUtilsKt.setVisibilityWithAction(smallAd.adAdvertiser, nativeAd.getAdvertiser() != null, () -> {
                    smallAd.adAdvertiser.setText(nativeAd.getAdvertiser());
                    return Unit.INSTANCE;
                });

                smallAd.getRoot().setNativeAd(nativeAd);
                smallAd.getRoot().setCallToActionView(smallAd.adCallToAction);

                smallAd.getRoot().setCallToActionView(smallAd.adCallToAction);
                // The asset views are registered with the ad view so the SDK knows which child
                // shows each asset.
                smallAd.getRoot().setIconView(smallAd.adAppIcon);
                smallAd.getRoot().setHeadlineView(smallAd.adHeadline);
                smallAd.getRoot().setBodyView(smallAd.adBody);
                smallAd.getRoot().setNativeAd(nativeAd);

                // Clearing first keeps one ad view in the frame, and it detaches this root if an
                // earlier load added it, since Android refuses to add a view that already has a
                // parent.
                FrameLayout frameContainer = adContainer.getRoot();
                frameContainer.removeAllViews();
                frameContainer.addView(smallAd.getRoot());

                MediaContent mediaContent = nativeAd.getMediaContent();
                VideoController videoController = mediaContent.getVideoController();
                // The callback is attached only when the media holds video; image-only ads get
                // none.
                if (videoController.hasVideoContent()) {
                    videoController.setVideoLifecycleCallbacks(new NativeVideoEndCallback());
                }
            }
        } else if (largeAd != null) {
            // Media content is set on the media view before that view is registered below.
            largeAd.adMedia.setMediaContent(nativeAd.getMediaContent());

            largeAd.adHeadline.setText(nativeAd.getHeadline());
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adBody, nativeAd.getBody() != null, () -> {
                largeAd.adBody.setText(nativeAd.getBody());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adCallToAction, nativeAd.getCallToAction() != null, () -> {
                largeAd.adCallToAction.setText(nativeAd.getCallToAction());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adAppIcon, nativeAd.getIcon() != null, () -> {
                NativeAd.Image icon = nativeAd.getIcon();
                largeAd.adAppIcon.setImageDrawable(icon != null ? icon.getDrawable() : null);
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adPrice, nativeAd.getPrice() != null, () -> {
                largeAd.adPrice.setText(nativeAd.getPrice());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adStore, nativeAd.getStore() != null, () -> {
                largeAd.adStore.setText(nativeAd.getStore());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adStars, nativeAd.getStarRating() != null, () -> {
                Double starRating = nativeAd.getStarRating();
                // The rating is a Double turned into the float the stars view takes; for example,
                // 4.5 gives 4.5f, and a null reading gives 0.0f.
                largeAd.adStars.setRating(starRating != null ? starRating.floatValue() : 0.0f);
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.setVisibilityWithAction(largeAd.adAdvertiser, nativeAd.getAdvertiser() != null, () -> {
                largeAd.adAdvertiser.setText(nativeAd.getAdvertiser());
                return Unit.INSTANCE;
            });

            largeAd.getRoot().setMediaView(largeAd.adMedia);

            largeAd.getRoot().setCallToActionView(largeAd.adCallToAction);
            largeAd.getRoot().setIconView(largeAd.adAppIcon);
            largeAd.getRoot().setHeadlineView(largeAd.adHeadline);
            largeAd.getRoot().setStarRatingView(largeAd.adStars);
            largeAd.getRoot().setBodyView(largeAd.adBody);
            // The ad is bound last, after every asset view is registered on the root.
            largeAd.getRoot().setNativeAd(nativeAd);

            FrameLayout frameContainer = adContainer.getRoot();
            frameContainer.removeAllViews();
            // The same large root is reused on each load, so the removeAllViews call just above is
            // what allows it to be added again.
            frameContainer.addView(largeAd.getRoot());

            MediaContent mediaContent = nativeAd.getMediaContent();
            VideoController videoController = mediaContent.getVideoController();
            if (videoController.hasVideoContent()) {
                // The large template uses FeedVideoEndCallback; the small branch uses
                // NativeVideoEndCallback.
                videoController.setVideoLifecycleCallbacks(new FeedVideoEndCallback());
            }
        }
    }
}
