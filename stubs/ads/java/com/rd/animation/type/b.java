// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.type;

import android.animation.Animator;

/** Base of the indicator animations: a duration, a listener and the animator (none in the stand-in). */
public abstract class b<T extends Animator> {
    public long a;
    public final com.rd.animation.controller.b.a b;
    public T c;

    public b(com.rd.animation.controller.b.a listener) {
        this.b = listener;
    }

    public b<T> b(long duration) {
        this.a = duration;
        return this;
    }

    public void c() {
    }
}
