// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd;

public interface a extends com.rd.animation.controller.b.a {
    void b(Object value);
}
