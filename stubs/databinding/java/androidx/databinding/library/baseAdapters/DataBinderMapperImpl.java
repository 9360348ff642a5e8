// Small replacement of the AndroidX data binding runtime, which is not served here.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d;
import androidx.databinding.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the base adapters library. That library has no layouts of its own, so it knows no
 * layout and has no dependencies.
 */
public class DataBinderMapperImpl extends d {

    @Override
    public List<d> a() {
        return new ArrayList<d>();
    }

    @Override
    public ViewDataBinding b(e component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding c(e component, View[] views, int layoutId) {
        return null;
    }
}
