// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's generated bindings. A binding keeps its layout's root, runs its
 * {@link #c() executeBindings} on the main thread after a change, and observes the LiveData its
 * layout reads, with the lifecycle owner it is given.
 *
 * <p>The app's binding classes use the short names of the members they override or call:
 * {@code c()} executeBindings, {@code e()} hasPendingBindings, {@code j(...)} onFieldChange,
 * {@code i(...)} mapBindings, {@code l()} requestRebind and {@code a(int)}
 * notifyPropertyChanged.
 */
public abstract class ViewDataBinding {

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private static Handler mainHandler;

    private final View root;
    private final List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };

    private boolean rebindPosted;
    private boolean executing;
    /** The local fields' observers (one slot per observed field), the lifecycle owner they use,
     * and whether a LiveData is being (re)registered inside executeBindings. */
    protected final j[] d;
    protected LifecycleOwner k;
    protected boolean m;
    public static final ReferenceQueue<ViewDataBinding> p = new ReferenceQueue<>();

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.d = new j[localFieldCount];
    }

    // ---- what each generated binding supplies ----

    /** executeBindings: writes the current values into the views and clears the dirty flags. */
    protected abstract void c();

    /** hasPendingBindings: whether dirty flags are set. */
    public abstract boolean e();

    /**
     * onFieldChange: the observed field in slot {@code localFieldId} (the object {@code object})
     * changed; {@code fieldId} is 0 for a whole-value change. Returns true if that makes the
     * binding dirty.
     */
    protected abstract boolean j(int localFieldId, Object object, int fieldId);

    // ---- views ----

    /** The outermost view of the binding's layout. */
    public View getRoot() {
        return root;
    }

    /** Records this binding as the one of {@code view}; {@link DataBindingUtil#getBinding} finds it. */
    protected void setRootTag(View view) {
        DataBindingUtil.recordRoot(view, this);
    }

    /**
     * Walks the tree under {@code root} and returns an array of {@code numBindings} views: a view
     * tagged "layout/name_N" or "binding_N" goes to index N; an untagged view whose id is a key of
     * {@code viewsWithIds} goes to the index mapped to that id. The first view found for an index
     * keeps it; indexes nobody claims stay null. The component is not needed to find views.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
                                          SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    /** {@link #mapBindings} under the name the app's bindings call. */
    protected static Object[] i(androidx.databinding.e bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, viewsWithIds);
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String
                && (((String) tag).startsWith(LAYOUT_TAG_PREFIX) || ((String) tag).startsWith(BINDING_TAG_PREFIX))) {
            index = indexOfTag((String) tag);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0) {
            if (index >= bindings.length) {
                throw new IllegalStateException("View " + view + " has binding index " + index
                        + " but the binding holds " + bindings.length + " views");
            }
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int child = 0; child < group.getChildCount(); child++) {
                mapViews(group.getChildAt(child), bindings, viewsWithIds);
            }
        }
    }

    /** The number after the last '_' of a binding tag. */
    private static int indexOfTag(String tag) {
        String number = tag.substring(tag.lastIndexOf('_') + 1);
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException ex) {
            throw new IllegalStateException("Malformed data binding tag: " + tag, ex);
        }
    }

    // ---- inflating ----

    /** Inflates {@code layoutId} and returns its binding; see {@link DataBindingUtil#inflate}. */
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                ViewGroup parent, boolean attachToParent,
                                                                Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
        }
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    // ---- rebinding ----

    /** Whether values changed that the views don't show yet. */
    public boolean hasPendingBindings() {
        return e();
    }

    /**
     * Schedules {@link #executePendingBindings()} on the main thread; several requests before it
     * runs make one pass.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler().post(rebindRunnable);
    }

    /** {@link #requestRebind()} under the name the app's bindings call. */
    protected void l() {
        requestRebind();
    }

    /**
     * Writes pending changes into the views now, on the calling thread. Asked for from inside a
     * pass (a view listener changing a value, say), it schedules another pass instead.
     */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!e()) {
            return;
        }
        executing = true;
        try {
            c();
        } finally {
            executing = false;
        }
    }

    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    // ---- property callbacks (a binding is itself observable) ----

    /** Tells {@code callback} when a variable of this binding is set. */
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (propertyCallbacks) {
            if (!propertyCallbacks.contains(callback)) {
                propertyCallbacks.add(callback);
            }
        }
    }

    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (propertyCallbacks) {
            propertyCallbacks.remove(callback);
        }
    }

    /** Tells the property callbacks that the variable {@code fieldId} (a BR id) was set. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (propertyCallbacks) {
            callbacks = new ArrayList<>(propertyCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /** {@link #notifyPropertyChanged(int)} under the name the app's bindings call. */
    protected void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Receives {@link #notifyPropertyChanged(int)}. */
    public abstract static class OnPropertyChangedCallback {
        public abstract void onPropertyChanged(ViewDataBinding sender, int propertyId);
    }

    // ---- LiveData ----

    /**
     * The owner whose lifecycle the observed LiveData follow. Without one, LiveData are not
     * observed (their values are still read at each pass). Setting it moves every current
     * observation to the new owner.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == k) {
            return;
        }
        k = owner;
        for (j listener : d) {
            if (listener != null) {
                listener.a.a(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return k;
    }

    /**
     * LiveDataListener: observes the LiveData of one local field with the binding's lifecycle
     * owner, under the short names the app's bindings use. {@code a} is its {@link j};
     * {@code a(owner)} moves the observation to another owner and {@code c(target)} starts
     * observing. A change of the value calls {@link #j onFieldChange}(localFieldId, liveData, 0)
     * and rebinds if that returns true.
     */
    public static class e implements Observer<Object> {
        public final j a;
        private final ViewDataBinding binding;
        private final int localFieldId;
        private LifecycleOwner owner;

        public e(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue) {
            this.binding = binding;
            this.localFieldId = localFieldId;
            this.a = new j(this);
        }

        public void a(LifecycleOwner owner) {
            Object target = a.c;
            if (target != null) {
                b(target);
            }
            this.owner = owner;
            if (target != null) {
                c(target);
            }
        }

        @SuppressWarnings("unchecked")
        public void c(Object target) {
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
            }
        }

        void b(Object target) {
            ((LiveData<?>) target).removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            // Observing an owner that is already started hands over the current value at once;
            // the pass doing the registration (m set) reads that value itself.
            if (!binding.m && a.c != null && binding.j(localFieldId, a.c, 0)) {
                binding.requestRebind();
            }
        }
    }
}
