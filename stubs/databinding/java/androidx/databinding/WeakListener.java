// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

/**
 * One observed local field of a binding: {@link #mObservable} is the observer that registers with
 * the observed object, {@link #mTarget} the object observed now, and {@link #unregister()} stops
 * observing it.
 */
public class WeakListener {
    /**
     * Unlike AndroidX, this holds no weak reference to the binding.
     */
    public final ViewDataBinding.LiveDataListener mObservable;
    public Object mTarget;

    WeakListener(ViewDataBinding.LiveDataListener observer) {
        this.mObservable = observer;
    }

    /** Stops observing {@link #mTarget}; returns whether something was observed. */
    public boolean unregister() {
        if (mTarget == null) {
            return false;
        }
        mObservable.removeListener(mTarget);
        mTarget = null;
        return true;
    }
}
