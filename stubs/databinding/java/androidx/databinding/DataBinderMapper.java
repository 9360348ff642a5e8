// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. {@link DataBindingUtil} asks the app's mapper and
 * the mappers it depends on, in turn, until one knows the layout.
 */
public abstract class DataBinderMapper {

    /** The binding of the layout {@code layoutId} whose root is {@code view}, or null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /** The same for a layout whose roots (a merge layout) are {@code views}, or null if unknown. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Mappers of the libraries this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
