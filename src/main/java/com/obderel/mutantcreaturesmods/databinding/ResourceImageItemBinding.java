package com.obderel.mutantcreaturesmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.obderel.mutantcreaturesmods.R;

/**
 * View binding of layout resource_image_item, whose root is its one ImageView; root and image are
 * that same view.
 */
public final class ResourceImageItemBinding implements ViewBinding {

    public final ImageView root;

    public final ImageView image;

    public ResourceImageItemBinding(ImageView rootView, ImageView image) {
        this.root = rootView;
        this.image = image;
    }

    @Override
    public ImageView getRoot() {
        return root;
    }

    public static ResourceImageItemBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ResourceImageItemBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, then added by hand, as the generated bindings do.
        View root = inflater.inflate(R.layout.resource_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResourceImageItemBinding bind(View rootView) {
        // A null view is rejected with the message "rootView" before the cast can fail.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the image itself. A root of any other type throws ClassCastException.
        ImageView image = (ImageView) rootView;
        return new ResourceImageItemBinding(image, image);
    }
}
