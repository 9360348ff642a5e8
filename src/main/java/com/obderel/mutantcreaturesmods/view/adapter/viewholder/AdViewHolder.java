package com.obderel.mutantcreaturesmods.view.adapter.viewholder;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.adskaje.AdManager;
import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding;

/**
 * Row holder for an ad slot in the resource list. It keeps the activity, ad manager and context so
 * the ad can be bound when the row is shown.
 */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final FragmentActivity activity;
    public final AdManager adsManager;
    public final Context context;
    public final NativeAdLayoutBinding binding;

    public AdViewHolder(FragmentActivity activity, AdManager adManager, Context context, NativeAdLayoutBinding binding) {
        // The binding's FrameLayout root becomes the item view.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adManager, "adsManager");
        this.activity = activity;
        this.adsManager = adManager;
        this.context = context;
        this.binding = binding;
    }
}
