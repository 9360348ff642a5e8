/*
 * Binds the progress layout, which has no expressions: the constructor locates the root and one
 * text view and raises a single flag, and executeBindings only clears it, so hasPendingBindings is
 * true just until the first pass.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obderel.mutantcreaturesmods.R;

public class ProgressBindingImpl extends ProgressBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress text sits in slot 1 of a two-slot bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.text_progress_bar, 1);
    }
    public long mDirtyFlags = -1;
    public ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sViewsWithIds));
    }
    private ProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The only flag, meaning invalidate all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, nothing after the constructor marks the binding dirty again.
        return false;
    }
}
