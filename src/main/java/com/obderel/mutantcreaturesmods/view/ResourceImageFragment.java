/*
 * Shows one image in a fragment. onCreateView inflates resource_image_item, whose root must be an
 * ImageView, and wraps it in a binding. onViewCreated then reads the URL from the ARG_IMAGE
 * argument and has Glide load it into that view. Glide.with(this) ties the request to the
 * fragment's lifecycle.
 */
package com.obderel.mutantcreaturesmods.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.databinding.ResourceImageItemBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceImageFragment extends Fragment {
    public ResourceImageItemBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root itself.
        View view = inflater.inflate(R.layout.resource_image_item, null, false);
        Objects.requireNonNull(view, "rootView");
        // The cast throws ClassCastException if the layout root is not an ImageView; that same
        // view serves as both the binding root and the image.
        ImageView root = (ImageView) view;
        this.binding = new ResourceImageItemBinding(root, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        String urlImg = arg != null ? arg.getString("ARG_IMAGE") : null;
        // Missing arguments and a missing key both fall back to an empty string instead of null.
        if (urlImg == null) {
            urlImg = "";
        }

        ResourceImageItemBinding imageBinding = this.binding;
        // onCreateView always runs before onViewCreated and sets the binding, so this branch is
        // reached only if that order is broken.
        if (imageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Glide.with(this).load(urlImg).into(imageBinding.image);
    }
}
