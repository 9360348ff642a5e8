// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.tracking;

import com.unity3d.mediation.instantiationservice.v1.proto.Enums;
import com.unity3d.mediation.mediationadapter.AdNetwork;

public interface f {
    void d(String appId, String adUnitId, String loadId, String installationId);

    void l(String appId, String adUnitId, String loadId, String installationId);

    void e(String lineItemId, AdNetwork adNetwork, e instanceInfo, String appId, String adUnitId, String instanceId,
            Enums.UsageType usageType, String extraInfo);

    void g(String lineItemId, AdNetwork adNetwork, e instanceInfo, String appId, String adUnitId, String instanceId,
            Enums.UsageType usageType, String extraInfo);

    void h(String lineItemId, AdNetwork adNetwork, e instanceInfo, String appId, String adUnitId, String instanceId,
            Enums.UsageType usageType, String extraInfo);

    void i(String lineItemId, AdNetwork adNetwork, e instanceInfo, String appId, String adUnitId, String instanceId,
            Enums.UsageType usageType, String extraInfo);

    void k(String lineItemId, AdNetwork adNetwork, e instanceInfo, String appId, String adUnitId, String instanceId,
            Enums.UsageType usageType, String extraInfo);
}
