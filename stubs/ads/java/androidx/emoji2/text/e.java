// Stand-in, for local runs and tests (no network traffic), of a helper the Unity Mediation SDK pieces under src/ call under this name; plain body.
package androidx.emoji2.text;

import com.unity3d.mediation.errors.ShowError;

public class e implements Runnable {
    public e(com.unity3d.mediation.b listener, ShowError error, String message) {
    }

    @Override
    public void run() {
    }
}
