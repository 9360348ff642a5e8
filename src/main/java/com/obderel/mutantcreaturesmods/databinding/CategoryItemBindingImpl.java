/*
 * Renders a RawResourceDto into a category card: setResource stores the DTO, raises a dirty flag
 * and requests a rebind, and executeBindings later copies the name and description into the texts
 * and sets the reward frame's visibility from whether the item is rewarded and still locked.
 * mDirtyFlags, guarded by this, is the state shared by the setter, the binding pass and
 * hasPendingBindings.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.util.ResourceUtilsKt;

public class CategoryItemBindingImpl extends CategoryItemBinding  {

    /**
     * Views with ids but no expressions, mapped to their slots in the six-entry bindings array:
     * item_image lands in slot 4 and category_chip in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.category_chip, 5);
    }
    public long mDirtyFlags = -1;
    public CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills all six slots from binding tags and sViewsWithIds
        // before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the binding tags on the expression-bound views once they have been found.
        this.cardView.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.rewardContainer.setTag(null);
        // Registering under R.id.dataBinding lets the data binding runtime find this binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Only the invalidate-all flag is set, so the first pass binds every view even if no
            // DTO has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setResource during the pass raises a flag for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obderel.mutantcreaturesmods.model.RawResourceDto resource = mResource;
        boolean resourceRewarded = false;
        java.lang.String resourceDesc = null;
        java.lang.String resourceName = null;
        boolean resourceRewardedAndLocked = false;
        boolean resourceLocked = false;


        // Mask 0x3 means resource changed or invalidate all; with a null resource both texts
        // become null and rewarded stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (resource != null) {
                    // read resource.rewarded
                    resourceRewarded = resource.getRewarded();
                    // read resource.desc
                    resourceDesc = resource.getDesc();
                    // read resource.name
                    resourceName = resource.getName();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // The branch flag chosen here decides below whether unlocked is read at all.
                if(resourceRewarded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // unlocked is read only when rewarded is true; for example rewarded true and unlocked
        // false gives resourceLocked true.
        if ((dirtyFlags & 0x8L) != 0) {

                // read !(resource.unlocked)
                resourceLocked = !((resource != null) ? resource.getUnlocked() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read resource.rewarded && !(resource.unlocked)
                resourceRewardedAndLocked = resourceRewarded ? resourceLocked : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, resourceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, resourceName);
            View rewardContainerView = this.rewardContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardContainerView, "view");
            // ResourceUtilsKt.toVisibility turns the combined boolean into the reward frame's
            // visibility value.
            rewardContainerView.setVisibility(ResourceUtilsKt.toVisibility(resourceRewardedAndLocked));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setResource(RawResourceDto resource) {
        this.mResource = resource;
        synchronized(this) {
            // OR-ing keeps any flags already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never asks
        // for a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): resource.rewarded is false
        flag 3 (0x8L): resource.rewarded is true
    flag mapping end*/
}
