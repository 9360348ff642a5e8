// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class d extends b<Animator> {
    public int d;
    public int e;
    public int f;
    public int g_2;
    public int h;

    public d(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public ValueAnimator d(int from, int to, long duration, int kind) {
        return null;
    }

    public d e(float progress) {
        return this;
    }
}
