// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class MediationRouterImpl implements InstallationInfo {
    public MediationRouterImpl(ServiceHolder services, Object instantiationService, AdLoader configSource,
            Object trackingSender, Object eventTracker, ContextInfo contextInfo, Object classNameTransform,
            ExecutorService executor, Context context) {
    }
}
