/*
 * On a failed Google banner load, reads the banner backup name from the stored ad rule and builds
 * a banner from the matching network manager held by AdManager, putting it into the same
 * container. On a successful load, puts the Google AdView itself there. Each branch empties the
 * container before adding its view, so one banner at a time is shown, and each branch returns at
 * its end, so at most one backup is tried per failure. The activity and container given to the
 * constructor are reused by every backup branch.
 */
package com.obderel.mutantcreaturesmods.adskaje;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.obderel.mutantcreaturesmods.model.AdModel;
import com.obderel.mutantcreaturesmods.model.AdRule;
import com.obderel.mutantcreaturesmods.model.AdType;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener {

    /**
     * Google banner whose load this listener follows; it is put into the container only in
     * onAdLoaded.
     */
    public final AdView adView;

    public final AdManager adManager;

    public final FrameLayout adContainer;

    public final Activity activity;

    public BannerAdListener(AdView adView, AdManager adManager, FrameLayout adContainer, Activity activity) {
        this.adView = adView;
        this.adManager = adManager;
        this.adContainer = adContainer;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        // getAdRule can give null; then bannerBackup is null, every areEqual test below is false
        // and the container keeps what it had.
        AdRule rule = this.adManager.appPreference.getAdRule();
        String bannerBackup = rule != null ? rule.getBannerBackup() : null;
        // The rule's string must equal the enum constant's name exactly, e.g. "Fan" matches
        // AdType.Fan.name() while "fan" matches no branch.
        if (Intrinsics.areEqual(bannerBackup, AdType.Fan.name())) {
            FacebookAdManager fanAds = this.adManager.fanAds;
            FrameLayout adContainer = this.adContainer;
            // Fails with a NullPointerException right here if AdManager has no manager for this
            // network, before any view is removed.
            Objects.requireNonNull(fanAds);
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            AdModel model = fanAds.adModel;
            // The unit id comes from the manager's AdModel; with no model, null is passed as the
            // placement id.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(fanAds.context, model != null ? model.getBanner() : null, AdSize.BANNER_HEIGHT_50);
            // Emptying first drops any earlier view, so the new banner is not stacked on a
            // previous one.
            adContainer.removeAllViews();
            adContainer.addView(adView, AdManager.FULL_WIDTH_PARAMS);
            adView.loadAd();
            return;
        }
        if (Intrinsics.areEqual(bannerBackup, AdType.Unity.name())) {
            UnityInterstitialAdLoader unityAds = this.adManager.unityAds;
            Activity activity = this.activity;
            FrameLayout adContainer = this.adContainer;
            Objects.requireNonNull(unityAds);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            AdModel model = unityAds.adModel;
            // Banner size is computed from the Unity manager's context while the view itself is
            // tied to the activity.
            BannerView bannerAds = new BannerView(activity, model != null ? model.getBanner() : null, UnityBannerSize.getDynamicSize(unityAds.context));
            adContainer.removeAllViews();
            adContainer.addView(bannerAds, AdManager.FULL_WIDTH_PARAMS);
            bannerAds.load();
            return;
        }
        if (Intrinsics.areEqual(bannerBackup, AdType.ApplovinMax.name())) {
            ApplovinMaxAdManager applovinMaxAds = this.adManager.applovinMaxAds;
            Activity activity = this.activity;
            FrameLayout adContainer = this.adContainer;
            Objects.requireNonNull(applovinMaxAds);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            AdModel model = applovinMaxAds.adModel;
            MaxAdView maxAdView = new MaxAdView(model != null ? model.getBanner() : null, activity);
            // Adaptive height is given in dp and converted to pixels for the layout height, while
            // the width fills the parent.
            AppLovinSdkUtils.Size adaptiveSize = MaxAdFormat.BANNER.getAdaptiveSize(activity);
            Intrinsics.checkNotNullExpressionValue(adaptiveSize, "MaxAdFormat.BANNER.getAdaptiveSize(activity)");
            int bannerHeight = AppLovinSdkUtils.dpToPx(activity, adaptiveSize.getHeight());
            maxAdView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight));
            // Requests an adaptive banner so the served ad fits the adaptive height set just
            // above.
            maxAdView.setExtraParameter("adaptive_banner", "true");
            adContainer.removeAllViews();
            adContainer.addView(maxAdView);
            maxAdView.loadAd();
            return;
        }
        if (Intrinsics.areEqual(bannerBackup, AdType.IronSource.name())) {
            IronSourceInterstitialAdManager ironSourceAds = this.adManager.ironSourceAds;
            Activity activity = this.activity;
            FrameLayout adContainer = this.adContainer;
            Objects.requireNonNull(ironSourceAds);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            // The banner layout is created before IronSource.init is called with the banner unit
            // id, and loadBanner runs only after it is in the container.
            IronSourceBannerLayout bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
            Intrinsics.checkNotNullExpressionValue(bannerLayout, "IronSource.createBanner(…nnerSize.BANNER\n        )");
            AdModel model = ironSourceAds.adModel;
            IronSource.init(activity, model != null ? model.getBanner() : null, IronSource.AD_UNIT.BANNER);
            adContainer.removeAllViews();
            adContainer.addView(bannerLayout);
            IronSource.loadBanner(bannerLayout);
            return;
        }
        if (Intrinsics.areEqual(bannerBackup, AdType.StartApp.name())) {
            StartAppAdManager startAppAds = this.adManager.startAppAds;
            Activity activity = this.activity;
            FrameLayout adContainer = this.adContainer;
            Objects.requireNonNull(startAppAds);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(adContainer, "adContainer");
            // This branch passes no unit id from an AdModel; it shows the banner directly rather
            // than calling a load method.
            BannerStandard bannerStandard = new BannerStandard(activity);
            adContainer.removeAllViews();
            adContainer.addView(bannerStandard, AdManager.FULL_WIDTH_PARAMS);
            bannerStandard.showBanner();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Clearing first removes whatever was shown before the Google banner arrived.
        this.adContainer.removeAllViews();
        this.adContainer.addView(this.adView, AdManager.FULL_WIDTH_PARAMS);
    }
}
