// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.s2s;

public class d implements a {
    public com.unity3d.mediation.s a;
    public com.unity3d.mediation.retrymanager.a c;
    public String d;
}
