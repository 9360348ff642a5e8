// Stand-in, for local runs and tests (no network traffic), of a helper the Rd PageIndicatorView piece under src/ calls under this name; plain body.
package androidx.appcompat;

public final class k {
    private k() {
    }

    /** Coordinate of the indicator at the given position; the stand-in gives 0. */
    public static int f(com.rd.draw.data.a indicator, int position) {
        return 0;
    }
}
