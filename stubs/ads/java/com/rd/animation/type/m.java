// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

import android.animation.AnimatorSet;

public class m extends b<AnimatorSet> {
    public m(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public m k(int start, int end, int radius, boolean isRightSide) {
        return this;
    }

    public m g(long duration) {
        this.a = duration;
        return this;
    }

    public m i(float progress) {
        return this;
    }
}
