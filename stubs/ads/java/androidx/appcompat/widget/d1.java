// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.appcompat.widget;

public class d1 implements Runnable {
    public d1(com.unity3d.mediation.o<?, ?, ?> adUnit) {
    }

    @Override
    public void run() {
    }
}
