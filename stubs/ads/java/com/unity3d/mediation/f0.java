// Stand-in of the Unity Mediation SDK for local runs and tests; it makes no network traffic. Only what the SDK pieces under src/ call, with plain bodies.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.LoadError;

public class f0 extends Exception {
    public final LoadError a;

    public f0(LoadError error, String message) {
        super(message);
        this.a = error;
    }
}
