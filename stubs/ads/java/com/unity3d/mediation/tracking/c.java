// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.errors.ShowError;
import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface c {
    void f(String appId, com.unity3d.mediation.tracking.v2.proto.f format, String adUnitId);

    void i(String appId, com.unity3d.mediation.tracking.v2.proto.f format, String adUnitId);

    void m(String appId, com.unity3d.mediation.tracking.v2.proto.f format, String adUnitId, String instanceId,
            AdNetwork adNetwork, Enums.UsageType usageType, long value);

    void n(String appId, com.unity3d.mediation.tracking.v2.proto.f format, String adUnitId, String instanceId,
            String lineItemId, AdNetwork adNetwork, Enums.UsageType usageType, ShowError error);

    void b(String appId, String adUnitId, String instanceId, AdNetwork adNetwork, String rewardType,
            String rewardAmount);
}
