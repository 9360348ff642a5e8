/*
 * Fills a native-ad layout when a Google native ad arrives. It destroys the ad held in
 * AdManager.nativeAd, stores the new one there, copies its assets into one of two bindings,
 * registers those views with the binding's NativeAdView root and makes that root the container's
 * only child. The small path fills headline, body, call to action, icon and advertiser; the media
 * path adds media content, price, store and star rating. Each optional asset goes through
 * ResourceUtilsKt.showIf with a non-null test and a lambda that fills the view.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding;
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding;
import com.obderel.mutantcreaturesmods.util.ResourceUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final AdManager adManager;

    public final FrameLayout container;

    /**
     * Binding with a media view; when it is null, the media path draws nothing.
     */
    public final NativeAdBinding mediaBinding;

    /**
     * Binding without a media view; when it is null, the small path draws nothing.
     */
    public final NativeAdSmallBinding plainBinding;

    public NativeAdBinder(AdManager adManager, FrameLayout frameLayout, NativeAdBinding nativeAdBinding, NativeAdSmallBinding nativeAdSmallBinding) {
        this.adManager = adManager;
        this.container = frameLayout;
        this.mediaBinding = nativeAdBinding;
        this.plainBinding = nativeAdSmallBinding;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAds) {
        // The previous ad is destroyed before its reference is replaced, so AdManager holds one
        // native ad at a time.
        NativeAd nativeAd = this.adManager.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        this.adManager.nativeAd = nativeAds;
        // Fails at once if the SDK passed null, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(nativeAds, "nativeAds");
        FrameLayout container = this.container;
        NativeAdBinding mediaBinding = this.mediaBinding;
        NativeAdSmallBinding plainBinding = this.plainBinding;
        // the ad size is fixed to "medium", so the layout with the media view is used
        boolean isSmall = Intrinsics.areEqual("medium", "small");
        if (isSmall) {
            // A null binding still leaves the new ad stored in AdManager.nativeAd.
            if (plainBinding != null) {
                plainBinding.adHeadline.setText(nativeAds.getHeadline());
                ResourceUtilsKt.showIf(plainBinding.adBody, nativeAds.getBody() != null, () -> {
                    plainBinding.adBody.setText(nativeAds.getBody());
                    return Unit.INSTANCE;
                });
                ResourceUtilsKt.showIf(plainBinding.adCallToAction, nativeAds.getCallToAction() != null, () -> {
                    plainBinding.adCallToAction.setText(nativeAds.getCallToAction());
                    return Unit.INSTANCE;
                });
                ResourceUtilsKt.showIf(plainBinding.adIcon, nativeAds.getIcon() != null, () -> {
                    // getIcon() is read again inside the lambda; the non-null test passed to
                    // showIf is what guards this call.
                    plainBinding.adIcon.setImageDrawable(nativeAds.getIcon().getDrawable());
                    return Unit.INSTANCE;
                });
                ResourceUtilsKt.showIf(plainBinding.adAdvertiser, nativeAds.getAdvertiser() != null, () -> {
                    plainBinding.adAdvertiser.setText(nativeAds.getAdvertiser());
                    return Unit.INSTANCE;
                });
                // Asset views are registered before setNativeAd so the root knows which views
                // belong to the ad when it is attached.
                plainBinding.root.setCallToActionView(plainBinding.adCallToAction);
                plainBinding.root.setIconView(plainBinding.adIcon);
                plainBinding.root.setHeadlineView(plainBinding.adHeadline);
                plainBinding.root.setBodyView(plainBinding.adBody);
                plainBinding.root.setNativeAd(nativeAds);
                // Removing first means the container holds only this ad's root.
                container.removeAllViews();
                container.addView(plainBinding.root);
            }
        } else if (mediaBinding != null) {
            // The media content is set on the MediaView before that view is registered as the
            // root's media view.
            mediaBinding.adMedia.setMediaContent(nativeAds.getMediaContent());
            mediaBinding.adHeadline.setText(nativeAds.getHeadline());
            ResourceUtilsKt.showIf(mediaBinding.adBody, nativeAds.getBody() != null, () -> {
                mediaBinding.adBody.setText(nativeAds.getBody());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.showIf(mediaBinding.adCallToAction, nativeAds.getCallToAction() != null, () -> {
                mediaBinding.adCallToAction.setText(nativeAds.getCallToAction());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.showIf(mediaBinding.adIcon, nativeAds.getIcon() != null, () -> {
                mediaBinding.adIcon.setImageDrawable(nativeAds.getIcon().getDrawable());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.showIf(mediaBinding.adPrice, nativeAds.getPrice() != null, () -> {
                mediaBinding.adPrice.setText(nativeAds.getPrice());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.showIf(mediaBinding.adStore, nativeAds.getStore() != null, () -> {
                mediaBinding.adStore.setText(nativeAds.getStore());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.showIf(mediaBinding.adStars, nativeAds.getStarRating() != null, () -> {
                // The star rating is a Double and is converted to float for setRating.
                mediaBinding.adStars.setRating(nativeAds.getStarRating().floatValue());
                return Unit.INSTANCE;
            });
            ResourceUtilsKt.showIf(mediaBinding.adAdvertiser, nativeAds.getAdvertiser() != null, () -> {
                mediaBinding.adAdvertiser.setText(nativeAds.getAdvertiser());
                return Unit.INSTANCE;
            });
            // All the asset views are registered before setNativeAd binds the ad to the root.
            mediaBinding.root.setMediaView(mediaBinding.adMedia);
            mediaBinding.root.setCallToActionView(mediaBinding.adCallToAction);
            mediaBinding.root.setIconView(mediaBinding.adIcon);
            mediaBinding.root.setHeadlineView(mediaBinding.adHeadline);
            mediaBinding.root.setStarRatingView(mediaBinding.adStars);
            mediaBinding.root.setBodyView(mediaBinding.adBody);
            mediaBinding.root.setNativeAd(nativeAds);
            // Replaces any earlier ad view, so the container shows only this ad.
            container.removeAllViews();
            container.addView(mediaBinding.root);
        }
    }
}
