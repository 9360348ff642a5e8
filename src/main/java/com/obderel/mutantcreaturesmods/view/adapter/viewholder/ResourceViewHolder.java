/*
 * Row holder for a resource item: the category-item binding's root becomes the item view, and the
 * binding plus an ImageUrlBuilder are kept for later row binding.
 */
package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.apikaje.ImageUrlBuilder;
import com.obderel.mutantcreaturesmods.databinding.CategoryItemBinding;

public final class ResourceViewHolder extends RecyclerView.ViewHolder {
    public final CategoryItemBinding binding;
    public final ImageUrlBuilder baseUrlWrapper;

    public ResourceViewHolder(CategoryItemBinding categoryItemBinding, ImageUrlBuilder imageUrlBuilder) {
        super(categoryItemBinding.getRoot());
        // Only the ImageUrlBuilder gets an explicit null check; a null binding would already throw
        // at getRoot() in the super call.
        Intrinsics.checkNotNullParameter(imageUrlBuilder, "baseUrlWrapper");
        this.binding = categoryItemBinding;
        this.baseUrlWrapper = imageUrlBuilder;
    }
}
