// Stand-in of a helper that the Unity Mediation piece calls under this name, for local runs and tests.
package com.google.android.play.core.appupdate;

public final class i {
    public final int a;

    public i(int a) {
        this.a = a;
    }
}
