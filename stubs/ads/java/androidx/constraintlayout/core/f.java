// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.constraintlayout.core;

public final class f {
    private f() {
    }

    public static StringBuilder a(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
