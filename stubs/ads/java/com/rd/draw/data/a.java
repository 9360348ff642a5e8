// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.draw.data;

/** Indicator settings and state read by the animation controller. */
public class a {
    public int c;
    public int e;
    public int f;
    public int i;
    public float j;
    public int k;
    public int l;
    public boolean m;
    public long r;
    public int t;
    public int u;
    public int v;

    /** The animation type; the stand-in has none. */
    public Enum<?> a() {
        return null;
    }

    public b b() {
        return b.HORIZONTAL;
    }
}
