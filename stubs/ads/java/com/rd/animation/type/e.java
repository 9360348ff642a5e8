// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

import android.animation.PropertyValuesHolder;

public class e extends c {
    public int h;
    public int i;

    public e(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public PropertyValuesHolder g(boolean reverse) {
        return null;
    }

    public PropertyValuesHolder h(boolean reverse) {
        return null;
    }
}
