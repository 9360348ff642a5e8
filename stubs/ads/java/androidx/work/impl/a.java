// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.work.impl;

public class a {
    public a(int kind) {
    }
}
