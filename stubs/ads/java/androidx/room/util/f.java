// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.room.util;

public final class f {
    private f() {
    }

    /** Adds the string's hash code to result and multiplies by factor. */
    public static int a(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }
}
