// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link DataBinderMapper} under the short name the app's DataBinderMapperImpl extends, with
 * the short method names it overrides: {@code a} collects dependencies, {@code b} and {@code c}
 * get the binding of a layout from its root view or its root views.
 */
public abstract class d extends DataBinderMapper {

    /** Mappers this one depends on. */
    public abstract List<d> a();

    /** Binding of {@code layoutId} for the root {@code view}, or null if this mapper doesn't know it. */
    public abstract ViewDataBinding b(e component, View view, int layoutId);

    /** Binding of {@code layoutId} for the root {@code views}, or null if this mapper doesn't know it. */
    public abstract ViewDataBinding c(e component, View[] views, int layoutId);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(component, view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(component, views, layoutId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        List<d> dependencies = a();
        return dependencies == null ? new ArrayList<DataBinderMapper>() : new ArrayList<DataBinderMapper>(dependencies);
    }
}
