// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.activity;

public final class b {
    private b() {
    }

    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
