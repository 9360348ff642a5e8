package com.obderel.mutantcreaturesmods.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.b0;
import androidx.fragment.app.Fragment;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.R;

import java.util.Objects;

/**
 * Shows one resource image, taken from the "ARG_IMAGE" argument.
 */
public final class ResourceImageFragment extends Fragment {
    public b0 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e.h(inflater, "inflater");
        // Inflated without a parent; the root of this layout must be an ImageView, or the cast
        // fails.
        View view = inflater.inflate(R.layout.resource_image_item, null, false);
        Objects.requireNonNull(view, "rootView");
        ImageView root = (ImageView) view;
        b0 imageBinding = new b0(root, root);
        this.binding = imageBinding;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e.h(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arg = getArguments();
        String urlImg = arg != null ? arg.getString("ARG_IMAGE") : null;
        // A missing argument falls back to an empty string instead of null.
        if (urlImg == null) {
            urlImg = "";
        }

        // Tied to this fragment's lifecycle, so the load stops when the fragment is destroyed.
        com.bumptech.glide.i requestManager = com.bumptech.glide.b.c(getContext()).g(this);
        com.bumptech.glide.request.a request = new com.bumptech.glide.h<>(requestManager.a_5, requestManager,
                Drawable.class, requestManager.b).D(urlImg);
        // Applies a scale strategy and bitmap transformation before loading into the view.
        com.bumptech.glide.h builder = (com.bumptech.glide.h) request.p(com.bumptech.glide.load.resource.bitmap.k.c,
                new com.bumptech.glide.load.resource.bitmap.h());
        b0 imageBinding = this.binding;
        if (imageBinding == null) {
            // The binding is set in onCreateView, which runs before this method.
            e.p("binding");
            throw null;
        }
        builder.C((ImageView) imageBinding.c);
    }
}
