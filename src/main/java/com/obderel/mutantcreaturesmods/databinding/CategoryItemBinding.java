/*
 * Abstract data binding for a category list card: it keeps the chip, card, texts, image and reward
 * frame, and the RawResourceDto variable that CategoryItemBindingImpl renders into them.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;

public abstract class CategoryItemBinding extends ViewDataBinding {

    public final Chip chipCategory;

    public final CardView cardView;

    public final TextView tvDescription;

    public final ImageView itemImage;

    public final TextView tvName;

    public final FrameLayout rewardContainer;

    /**
     * Last DTO passed to setResource; the implementation reads it on each binding pass.
     */
    public RawResourceDto mResource;

    public CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chipCategory, CardView cardView, TextView tvDescription, ImageView itemImage, TextView tvName, FrameLayout rewardContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipCategory = chipCategory;
        this.cardView = cardView;
        this.tvDescription = tvDescription;
        this.itemImage = itemImage;
        this.tvName = tvName;
        this.rewardContainer = rewardContainer;
        // itemContainer and categoryCheckBox alias the same card and chip objects, so either name
        // reaches the same view.
        this.itemContainer = cardView;
        this.categoryCheckBox = chipCategory;
    }

    // The names the list adapter reads the card and the category chip by
    public final CardView itemContainer;

    public final Chip categoryCheckBox;

    /**
     * Delegates to the abstract setResource, so setting the DTO marks the binding dirty and
     * requests a rebind in the implementation.
     */
    public final void setDto(RawResourceDto dto) {
        setResource(dto);
    }

    public abstract void setResource(RawResourceDto mResource);

    public static final int VIEW_INDEX;

    static {
        VIEW_INDEX = 0;
    }
}
