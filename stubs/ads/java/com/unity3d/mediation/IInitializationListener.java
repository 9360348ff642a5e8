// Stand-in of the Unity Mediation / Unity Ads SDK for local runs and tests; it makes no network traffic.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError error, String message);
}
