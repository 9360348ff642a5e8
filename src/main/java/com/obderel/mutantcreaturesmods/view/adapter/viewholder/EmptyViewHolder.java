/*
 * Wraps the inflated empty-list layout as a RecyclerView row, passing the binding's root to the
 * base holder and keeping only the context; the binding itself is not stored.
 */
package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obderel.mutantcreaturesmods.databinding.LayoutEmptyListBinding;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public EmptyViewHolder(Context context, LayoutEmptyListBinding binding) {
        // The binding's LinearLayout root becomes the item view.
        super(binding.getRoot());
        this.context = context;
    }
}
