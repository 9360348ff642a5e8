/*
 * Reports IronSource to the mediation layer as its ad network, along with the IronSource SDK
 * version read at call time and a fixed adapter version. It also hands out adapters for
 * initialization, interstitial ads and rewarded ads, and every call constructs a new instance.
 */
package com.unity3d.mediation.ironsourceadapter;

import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.unity3d.mediation.mediationadapter.AdNetwork;
import com.unity3d.mediation.mediationadapter.IMediationInitializationAdapter;
import com.unity3d.mediation.mediationadapter.MediationAdaptersProvider;
import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * IronSource implementation of the Unity Mediation Mediation Adapter Provider.
 */
public final class IronSourceAdapterProvider extends MediationAdaptersProvider {

    public static final Companion Companion = null;

    public static final AdNetwork adNetwork = AdNetwork.IRONSOURCE;

    @Override
    public AdNetwork getAdNetwork() {
        return adNetwork;
    }

    @Override
    public String getAdNetworkSdkVersion() {
        final String sdkVersion = IronSourceUtils.getSDKVersion();
        // Throws if the IronSource SDK returns null, so the non-null String contract of this
        // override holds.
        Intrinsics.checkNotNullExpressionValue(sdkVersion, "getSDKVersion()");
        return sdkVersion;
    }

    @Override
    public IMediationInitializationAdapter getInitializationAdapter() {
        // A fresh adapter on each call means separate callers share no adapter state through this
        // provider.
        return new InitializationAdapter();
    }

    @Override
    public IMediationInterstitialAdapter getInterstitialAdAdapter() {
        return new InterstitialAdapter();
    }

    @Override
    public IMediationRewardedAdapter getRewardAdAdapter() {
        return new RewardedAdapter();
    }

    @Override
    public String getAdapterVersion() {
        return "0.4.0";
    }

    public static final class Companion {}
}
