// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

public class f extends c {
    public f(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public f h(int color, int selectedColor, int radius, float scaleFactor) {
        return this;
    }
}
