// Stand-in of the Rd PageIndicatorView library (com.rd) for local runs and tests; it makes no network traffic. Only what the library piece under src/ calls, with plain bodies.
package com.rd.animation.controller;

/** Holds one instance of each indicator animation, created on first use by the controller. */
public class b {

    public interface a {
    }

    public com.rd.animation.type.c a;
    public com.rd.animation.type.f b;
    public com.rd.animation.type.m c;
    public com.rd.animation.type.i d;
    public com.rd.animation.type.e e;
    public com.rd.animation.type.l f;
    public com.rd.animation.type.d g;
    public com.rd.animation.type.k h;
    public com.rd.animation.type.g i;
    public final a j;

    public b(a listener) {
        this.j = listener;
    }
}
