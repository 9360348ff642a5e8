// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.room;

public class k implements Runnable {
    public k(com.unity3d.mediation.b listener, Object reward) {
    }

    @Override
    public void run() {
    }
}
