// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation;

public class l implements Runnable {
    public l(o<?, ?, ?> adUnit, com.unity3d.mediation.ad.b loadListener, long startTime) {
    }

    @Override
    public void run() {
    }
}
