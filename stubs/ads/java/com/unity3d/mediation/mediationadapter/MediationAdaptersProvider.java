// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.mediationadapter.interstitial.IMediationInterstitialAdapter;
import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

public abstract class MediationAdaptersProvider {
    public abstract AdNetwork getAdNetwork();

    public abstract String getAdNetworkSdkVersion();

    public abstract IMediationInitializationAdapter getInitializationAdapter();

    public abstract IMediationInterstitialAdapter getInterstitialAdAdapter();

    public abstract IMediationRewardedAdapter getRewardAdAdapter();

    public abstract String getAdapterVersion();
}
