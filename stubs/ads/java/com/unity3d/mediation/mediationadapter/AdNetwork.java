// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.mediationadapter;

/** The order matters: the rewarded show piece maps networks by ordinal (6 maps to no S2S network). */
public enum AdNetwork { ADCOLONY, ADMOB, APPLOVIN, FACEBOOK, IRONSOURCE, MOPUB, OTHER, UNITY, VUNGLE }
