// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Inflates data binding layouts and makes their bindings. The bindings come from the app's
 * generated mapper, found by its class name (the runtime can't depend on the app at compile
 * time), and from the mappers it lists as dependencies.
 */
public final class DataBindingUtil {

    /** The app's mapper; it maps the app's layout ids to its binding classes. */
    static final String APP_MAPPER_CLASS = "com.obderel.mutantcreaturesmods.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    /** Root view to its binding, for {@link ViewDataBinding#setRootTag}; both held weakly. */
    private static final WeakHashMap<View, WeakReference<ViewDataBinding>> ROOT_BINDINGS = new WeakHashMap<>();

    private DataBindingUtil() {
    }

    /**
     * Inflates {@code layoutId} and returns its binding, or null when no mapper knows the layout.
     * With {@code attachToParent} the inflated views are added to {@code parent}; otherwise
     * {@code parent} (may be null) only supplies the layout params.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    /** As {@link #inflate(LayoutInflater, int, ViewGroup, boolean)}, with a binding component. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent,
                                                        DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        int childrenBefore = attach ? parent.getChildCount() : 0;
        View inflated = inflater.inflate(layoutId, parent, attach);
        if (!attach) {
            return bind(component, inflated, layoutId);
        }
        // Attached, inflate returns the parent: the layout's roots are the children it gained
        // (more than one when the layout's root is a <merge>).
        int added = parent.getChildCount() - childrenBefore;
        if (added == 1) {
            return bind(component, parent.getChildAt(childrenBefore), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(childrenBefore + i);
        }
        return bind(component, roots, layoutId);
    }

    /** The binding whose root is {@code view}, as recorded by {@link ViewDataBinding#setRootTag}. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        synchronized (ROOT_BINDINGS) {
            WeakReference<ViewDataBinding> ref = ROOT_BINDINGS.get(view);
            return ref == null ? null : (T) ref.get();
        }
    }

    /**
     * Unlike AndroidX, which keeps the binding as a tag on the root view, this stub records it in
     * a weak map, so the view's tags are left alone.
     */
    static void recordRoot(View root, ViewDataBinding binding) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(root, new WeakReference<>(binding));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View[] roots, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper followed by its dependencies (depth first, each class once). */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            DataBinderMapper appMapper;
            try {
                appMapper = (DataBinderMapper) Class.forName(APP_MAPPER_CLASS)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Data binding mapper " + APP_MAPPER_CLASS + " can't be made", ex);
            }
            List<DataBinderMapper> found = new ArrayList<>();
            addWithDependencies(appMapper, found, new HashSet<Class<?>>());
            mappers = found;
        }
        return mappers;
    }

    private static void addWithDependencies(DataBinderMapper mapper, List<DataBinderMapper> into, Set<Class<?>> seen) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        into.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addWithDependencies(dependency, into, seen);
        }
    }
}
