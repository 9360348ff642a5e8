// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

import android.animation.ValueAnimator;

public class i extends b<ValueAnimator> {
    public int e;
    public int f;

    public i(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public i d(float progress) {
        return this;
    }
}
