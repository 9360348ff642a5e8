// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.s2s.v1.proto;

public enum a { S2S_ACTION_REDEEM_CALLBACKS }
