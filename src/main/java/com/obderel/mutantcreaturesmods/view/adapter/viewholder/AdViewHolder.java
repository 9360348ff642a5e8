package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.m;
import androidx.fragment.app.o;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.adskaje.AdManager;

/**
 * Row holder for an ad slot in the resource list. It keeps the fragment, ad manager and context so
 * the ad can be bound when the row is shown.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final o fragment;
    public final AdManager adsManager;
    public final Context context;
    public final m binding;

    public AdViewHolder(o fragment, AdManager adManager, Context context, m binding) {
        // The binding's b_4 view becomes the item view; it must be a FrameLayout or this cast
        // throws ClassCastException.
        super((FrameLayout) binding.b_4);
        e.h(adManager, "adsManager");
        this.fragment = fragment;
        this.adsManager = adManager;
        this.context = context;
        this.binding = binding;
    }
}
