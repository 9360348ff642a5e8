// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

public class l extends m {
    public l(com.rd.animation.controller.b.a listener) {
        super(listener);
    }

    public l m(float progress) {
        return this;
    }
}
