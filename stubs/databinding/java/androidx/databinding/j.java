// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

/**
 * One observed local field of a binding (the runtime's WeakListener), under the short names the
 * app's DownloadBindingImpl uses: {@code a} is the observer that registers with the observed
 * object, {@code c} the object observed now, and {@code a()} stops observing it.
 */
public class j {
    public final ViewDataBinding.e a;
    public Object c;

    j(ViewDataBinding.e observer) {
        this.a = observer;
    }

    /** Stops observing {@link #c}; returns whether something was observed. */
    public boolean a() {
        if (c == null) {
            return false;
        }
        a.b(c);
        c = null;
        return true;
    }
}
