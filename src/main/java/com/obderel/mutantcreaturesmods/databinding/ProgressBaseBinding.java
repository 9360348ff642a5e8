/*
 * Abstract data binding base for a progress layout; it declares no binding variables, so
 * ProgressBindingImpl has nothing to bind.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public ProgressBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static final int VIEW_INDEX;

    static {
        VIEW_INDEX = 0;
    }
}
