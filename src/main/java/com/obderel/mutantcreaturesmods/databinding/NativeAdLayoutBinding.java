/*
 * Wraps the FrameLayout that holds a native ad. inflate builds it from its layout, while bind only
 * casts, so any view passed to bind must be a FrameLayout.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obderel.mutantcreaturesmods.R;

/**
 * View binding of native_ad_layout: a FrameLayout root that is also the ad container.
 */
public final class NativeAdLayoutBinding {

    public final FrameLayout rootView;

    public NativeAdLayoutBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static NativeAdLayoutBinding bind(View view) {
        return new NativeAdLayoutBinding((FrameLayout) view);
    }

    public static NativeAdLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the inflated view, not
        // the parent, as the binding's root.
        View root = inflater.inflate(R.layout.native_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
