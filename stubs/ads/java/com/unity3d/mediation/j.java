// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation;

import java.util.concurrent.ExecutorService;

public class j implements ServiceHolder {
    public static ServiceHolder l;

    public ExecutorService a;
    public com.unity3d.mediation.tracking.c c;
    public com.unity3d.mediation.tracking.f d;
    public u e;
    public v f;
    public com.unity3d.mediation.utilities.b g;
    public com.unity3d.mediation.deviceinfo.f h;
    public s i;
    public x j;
}
