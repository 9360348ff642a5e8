// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation.deviceinfo;

import android.content.Context;

public class DeviceInfoImpl implements DeviceInfo {
    public DeviceInfoImpl(Context context) {
    }
}
