// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

public class k extends b<ValueAnimator> {
    public int d;
    public int e;

    public k(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public PropertyValuesHolder d(String propertyName, int start, int end) {
        return null;
    }

    public k e(float progress) {
        return this;
    }
}
