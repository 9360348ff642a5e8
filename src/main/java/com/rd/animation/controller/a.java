/*
 * Chooses and configures one animation each time a() runs, switching on the ordinal of d.a(). For
 * ordinals 1 to 9 it reads whichever colors, radius, positions and duration that type needs from
 * the data object d. It then takes that type's animation object from the provider b, creating it
 * from provider.j on first use, and updates it. Finally it either passes e to the object when f is
 * true or calls its c(), and keeps the object in c. Ordinal 0 calls the listener b_4 directly, and
 * any other ordinal does nothing.
 */
package com.rd.animation.controller;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.k;

import com.rd.animation.type.c;
import com.rd.animation.type.d;
import com.rd.animation.type.e;
import com.rd.animation.type.f;
import com.rd.animation.type.g;
import com.rd.animation.type.i;
import com.rd.animation.type.l;
import com.rd.animation.type.m;

/**
 * a() reads d again on every call, so changes to d take effect only on the next call.
 */
public class a {

    /**
     * Supplies every value a() uses: the type from a(), colors l and k, radius c, duration r,
     * stroke i, scale j, offsets e and f, positions t, u and v, and the flag m.
     */
    public com.rd.draw.data.a d;
    /**
     * Provider whose fields a to i each cache one animation object per type, all built from its j.
     */
    public b a;
    /**
     * Holds the object configured by the last a() call; it is left unchanged for ordinal 0 and for
     * unmatched ordinals.
     */
    public com.rd.animation.type.b c;

    /**
     * When f is true, a() passes e to the chosen animation instead of calling its c().
     */
    public float e;
    public boolean f;
    /**
     * The same listener that is given to the provider; case 0 calls it directly.
     */
    public b.a b_4;

    /**
     * The listener goes into a new provider and is also kept in b_4; the data object is held by
     * reference, so later edits to it reach a().
     */
    public a(com.rd.draw.data.a indicatorData, b.a listener) {
        this.a = new b(listener);
        this.b_4 = listener;
        this.d = indicatorData;
    }

    public final void a() {
        int type = d.a().ordinal();
        switch (type) {
            // Casts b_4 to com.rd.a and calls b(null); a listener of another type throws
            // ClassCastException, and c keeps its previous object.
            case 0:
                ((com.rd.a) b_4).b(null);
                break;

            // The color holders are replaced only if the animator already exists and either color
            // differs from the cached pair; otherwise only the duration is applied.
            case 1: {
                com.rd.draw.data.a data = d;
                int color = data.l;
                int endColor = data.k;
                long duration = data.r;

                b provider = a;
                // The first call for a type builds the object from provider.j and stores it in the
                // provider, and later calls reuse it; every case from 1 to 9 follows this pattern
                // with its own provider field.
                if (provider.a == null) {
                    provider.a = new c(provider.j);
                }
                c colorAnimation = provider.a;
                if (colorAnimation.c != null && (colorAnimation.e != endColor || colorAnimation.f != color)) {
                    colorAnimation.e = endColor;
                    colorAnimation.f = color;
                    PropertyValuesHolder holder = colorAnimation.e(false);
                    PropertyValuesHolder reverseHolder = colorAnimation.e(true);
                    colorAnimation.c.setValues(holder, reverseHolder);
                }
                // The duration is applied on every call, even when the colors did not change.
                colorAnimation.b(duration);
                // With f set, e goes to f(); otherwise c() is called. Cases 1 to 9 all make this
                // split, each with its own method name.
                if (f) {
                    colorAnimation.f(e);
                } else {
                    colorAnimation.c();
                }
                c = colorAnimation;
                break;
            }

            // The scale values reach h() in the order endColor, color, radius, scale factor, with
            // no change check made here.
            case 2: {
                com.rd.draw.data.a data = d;
                int color = data.l;
                int endColor = data.k;
                int radius = data.c;
                float scaleFactor = data.j;
                long duration = data.r;

                b provider = a;
                if (provider.b == null) {
                    provider.b = new f(provider.j);
                }
                f scaleAnimation = provider.b;
                scaleAnimation.h(endColor, color, radius, scaleFactor);
                scaleAnimation.b(duration);
                if (f) {
                    scaleAnimation.f(e);
                } else {
                    scaleAnimation.c();
                }
                c = scaleAnimation;
                break;
            }

            case 3: {
                com.rd.draw.data.a data = d;
                // The positions depend on m. With m true, selected is t and selecting is u;
                // otherwise selected is v and selecting is t. Example: with m false, v = 2 and t =
                // 5 give selected 2 and selecting 5.
                boolean isRtl = data.m;
                int selectedPosition = isRtl ? data.t : data.v;
                int selectingPosition = isRtl ? data.u : data.t;

                // Each position is converted by k.f together with the data object; start comes
                // from the selected position and end from the selecting one.
                int start = k.f(data, selectedPosition);
                int end = k.f(d, selectingPosition);
                // True when moving toward a higher position: in the example above, 5 > 2 gives
                // true, and equal positions give false.
                boolean isRightSide = selectingPosition > selectedPosition;
                int radius = d.c;
                long duration = d.r;

                b provider = a;
                if (provider.c == null) {
                    provider.c = new m(provider.j);
                }
                // k() receives the positions, radius and direction, and g() then sets the duration
                // on the object it returns; that chained result is what ends up in c.
                m wormAnimation = provider.c.k(start, end, radius, isRightSide).g(duration);
                if (f) {
                    wormAnimation.i(e);
                } else {
                    wormAnimation.c();
                }
                c = wormAnimation;
                break;
            }

            // Uses the same position choice as case 3 but without a direction flag.
            case 4: {
                com.rd.draw.data.a data = d;
                boolean isRtl = data.m;
                int selectedPosition = isRtl ? data.t : data.v;
                int selectingPosition = isRtl ? data.u : data.t;

                int start = k.f(data, selectedPosition);
                int end = k.f(d, selectingPosition);
                long duration = d.r;

                b provider = a;
                if (provider.d == null) {
                    provider.d = new i(provider.j);
                }
                i slideAnimation = provider.d;
                // Only when the animator exists and start or end differs are the cached pair and
                // the single "ANIMATION_COORDINATE" int holder replaced.
                if (slideAnimation.c != null && (slideAnimation.e != start || slideAnimation.f != end)) {
                    slideAnimation.e = start;
                    slideAnimation.f = end;
                    PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", start, end);
                    // IntEvaluator keeps the interpolated coordinates as ints.
                    holder.setEvaluator(new IntEvaluator());
                    ((ValueAnimator) slideAnimation.c).setValues(holder);
                }
                slideAnimation.b(duration);
                if (f) {
                    slideAnimation.d(e);
                } else {
                    slideAnimation.c();
                }
                c = slideAnimation;
                break;
            }

            // Besides the colors and radius, the fill reads the stroke width from i.
            case 5: {
                com.rd.draw.data.a data = d;
                int color = data.l;
                int endColor = data.k;
                int radiusPx = data.c;
                int strokePx = data.i;
                long duration = data.r;

                b provider = a;
                if (provider.e == null) {
                    provider.e = new e(provider.j);
                }
                e fillAnimation = provider.e;
                // A change in any one of the four values rebuilds all six holders, forward and
                // reverse, for color, radius and stroke.
                if (fillAnimation.c != null && (fillAnimation.e != endColor || fillAnimation.f != color
                        || fillAnimation.h != radiusPx || fillAnimation.i != strokePx)) {
                    fillAnimation.e = endColor;
                    fillAnimation.f = color;
                    fillAnimation.h = radiusPx;
                    fillAnimation.i = strokePx;
                    PropertyValuesHolder colorHolder = fillAnimation.e(false);
                    PropertyValuesHolder reverseColorHolder = fillAnimation.e(true);
                    PropertyValuesHolder radiusHolder = fillAnimation.g(false);
                    PropertyValuesHolder reverseRadiusHolder = fillAnimation.g(true);
                    PropertyValuesHolder strokeHolder = fillAnimation.h(false);
                    PropertyValuesHolder reverseStrokeHolder = fillAnimation.h(true);
                    fillAnimation.c.setValues(colorHolder, reverseColorHolder, radiusHolder, reverseRadiusHolder,
                            strokeHolder, reverseStrokeHolder);
                }
                fillAnimation.b(duration);
                if (f) {
                    fillAnimation.f(e);
                } else {
                    fillAnimation.c();
                }
                c = fillAnimation;
                break;
            }

            // Uses the same start, end, radius and direction as case 3.
            case 6: {
                com.rd.draw.data.a data = d;
                boolean isRtl = data.m;
                int selectedPosition = isRtl ? data.t : data.v;
                int selectingPosition = isRtl ? data.u : data.t;

                int start = k.f(data, selectedPosition);
                int end = k.f(d, selectingPosition);
                boolean isRightSide = selectingPosition > selectedPosition;
                int radius = d.c;
                long duration = d.r;

                b provider = a;
                if (provider.f == null) {
                    provider.f = new l(provider.j);
                }
                l thinWormAnimation = provider.f;
                thinWormAnimation.k(start, end, radius, isRightSide);
                // The duration is written to field a and, only when c is a ValueAnimator, to the
                // animator itself; an animator of any other type is not touched here.
                thinWormAnimation.a = duration;
                Animator animator = thinWormAnimation.c;
                if (animator instanceof ValueAnimator) {
                    animator.setDuration(duration);
                }
                if (f) {
                    thinWormAnimation.m(e);
                } else {
                    thinWormAnimation.c();
                }
                c = thinWormAnimation;
                break;
            }

            case 7: {
                com.rd.draw.data.a data = d;
                boolean isRtl = data.m;
                int selectedPosition = isRtl ? data.t : data.v;
                int selectingPosition = isRtl ? data.u : data.t;

                int start = k.f(data, selectedPosition);
                int end = k.f(d, selectingPosition);

                // The offset comes from f for HORIZONTAL orientation and from e for any other
                // orientation.
                int offset = d.f;
                int verticalOffset = d.e;
                if (d.b() != com.rd.draw.data.b.HORIZONTAL) {
                    offset = verticalOffset;
                }
                int radius = d.c;
                // Example: radius 10 and offset 20 give fromValue 50 and toValue 30.
                int fromValue = radius * 3 + offset;
                int toValue = offset + radius;
                long duration = d.r;

                b provider = a;
                if (provider.g == null) {
                    provider.g = new d(provider.j);
                }
                d dropAnimation = provider.g;
                dropAnimation.a = duration;
                Animator animator = dropAnimation.c;
                if (animator instanceof ValueAnimator) {
                    animator.setDuration(duration);
                }
                // The AnimatorSet is rebuilt only when start, end, fromValue, toValue or radius
                // differs from the cached copy.
                if (dropAnimation.d != start || dropAnimation.e != end || dropAnimation.f != fromValue
                        || dropAnimation.g_2 != toValue || dropAnimation.h != radius) {
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    dropAnimation.c = set;
                    dropAnimation.d = start;
                    dropAnimation.e = end;
                    dropAnimation.f = fromValue;
                    dropAnimation.g_2 = toValue;
                    dropAnimation.h = radius;
                    // Truncating cast: radius 10 gives 6, so the radius shrinks to 6 and grows
                    // back to 10.
                    int scaledRadius = (int) (radius / 1.5);
                    long fullDuration = dropAnimation.a;
                    // Integer halving: 500 gives 250, and 501 also gives 250.
                    long halfDuration = fullDuration / 2L;
                    // The coordinate animator spans the full duration while the others take half
                    // each. Forward, shrink and coordinate start together, and backward and grow
                    // start when forward ends. The value therefore reaches toValue at the midpoint
                    // and returns to fromValue by the end.
                    ValueAnimator coordinateAnimator = dropAnimation.d(start, end, fullDuration, 1);
                    ValueAnimator forwardAnimator = dropAnimation.d(fromValue, toValue, halfDuration, 2);
                    ValueAnimator shrinkAnimator = dropAnimation.d(radius, scaledRadius, halfDuration, 3);
                    ValueAnimator backwardAnimator = dropAnimation.d(toValue, fromValue, halfDuration, 2);
                    ValueAnimator growAnimator = dropAnimation.d(scaledRadius, radius, halfDuration, 3);
                    ((AnimatorSet) dropAnimation.c).play(forwardAnimator).with(shrinkAnimator).with(coordinateAnimator)
                            .before(backwardAnimator).before(growAnimator);
                }
                if (f) {
                    dropAnimation.e(e);
                } else {
                    dropAnimation.c();
                }
                c = dropAnimation;
                break;
            }

            // Uses the same start and end as case 4.
            case 8: {
                com.rd.draw.data.a data = d;
                boolean isRtl = data.m;
                int selectedPosition = isRtl ? data.t : data.v;
                int selectingPosition = isRtl ? data.u : data.t;

                int start = k.f(data, selectedPosition);
                int end = k.f(d, selectingPosition);
                long duration = d.r;

                b provider = a;
                if (provider.h == null) {
                    provider.h = new com.rd.animation.type.k(provider.j);
                }
                com.rd.animation.type.k swapAnimation = provider.h;
                // On a change, a forward holder runs from start to end and a reverse holder from
                // end to start, under two separate property names.
                if (swapAnimation.c != null && (swapAnimation.d != start || swapAnimation.e != end)) {
                    swapAnimation.d = start;
                    swapAnimation.e = end;
                    PropertyValuesHolder holder = swapAnimation.d("ANIMATION_COORDINATE", start, end);
                    PropertyValuesHolder reverseHolder = swapAnimation.d("ANIMATION_COORDINATE_REVERSE", end, start);
                    ((ValueAnimator) swapAnimation.c).setValues(holder, reverseHolder);
                }
                swapAnimation.b(duration);
                if (f) {
                    swapAnimation.e(e);
                } else {
                    swapAnimation.c();
                }
                c = swapAnimation;
                break;
            }

            // Takes the same inputs and the same h() call as case 2 but uses the provider's i
            // object.
            case 9: {
                com.rd.draw.data.a data = d;
                int color = data.l;
                int endColor = data.k;
                int radius = data.c;
                float scaleFactor = data.j;
                long duration = data.r;

                b provider = a;
                if (provider.i == null) {
                    provider.i = new g(provider.j);
                }
                g scaleDownAnimation = provider.i;
                scaleDownAnimation.h(endColor, color, radius, scaleFactor);
                scaleDownAnimation.b(duration);
                if (f) {
                    scaleDownAnimation.f(e);
                } else {
                    scaleDownAnimation.c();
                }
                c = scaleDownAnimation;
                break;
            }

            // Ordinals above 9 leave c and the provider untouched.
            default:
                break;
        }
    }

}
