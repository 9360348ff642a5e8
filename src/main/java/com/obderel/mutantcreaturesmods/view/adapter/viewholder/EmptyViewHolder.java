package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.i;

/**
 * Holder for the placeholder row. It only keeps the context for later binding.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    public EmptyViewHolder(Context context, i binding) {
        // The binding's b_4 view must be a LinearLayout or this cast throws.
        super((LinearLayout) binding.b_4);
        this.context = context;
    }
}
