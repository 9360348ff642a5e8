// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.ironsourceadapter;

import com.unity3d.mediation.mediationadapter.rewarded.IMediationRewardedAdapter;

public final class RewardedAdapter implements IMediationRewardedAdapter {
}
