/*
 * Binds a ResourceViewModel to the detail screen: setViewModel raises a flag and requests a
 * rebind, and executeBindings fetches the model's resource LiveData, observes it through local
 * field slot 0 and copies the current resource's name and description into two texts. When that
 * LiveData gets a new value, onFieldChange raises its own flag so the next pass rereads it.
 * mDirtyFlags, guarded by this, ties setViewModel, onFieldChange, executeBindings and
 * hasPendingBindings together.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel;

import java.lang.ref.ReferenceQueue;

public class DownloadBindingImpl extends DownloadBinding {

    /**
     * Slots in the fifteen-entry bindings array for views found by id; slots 0 to 2 hold the root
     * and the two bound texts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.tv_download_progress_in_size, 4);
        sViewsWithIds.put(R.id.pb_download, 5);
        sViewsWithIds.put(R.id.btn_cancel_download, 6);
        sViewsWithIds.put(R.id.download_line, 7);
        sViewsWithIds.put(R.id.group_download_progress, 8);
        sViewsWithIds.put(R.id.item_image, 9);
        sViewsWithIds.put(R.id.sv_content, 10);
        sViewsWithIds.put(R.id.banner_ad_container, 11);
        sViewsWithIds.put(R.id.btn_download, 12);
        sViewsWithIds.put(R.id.btn_open, 13);
        sViewsWithIds.put(R.id.btn_barrier, 14);
    }
    public long mDirtyFlags = -1;
    public DownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all fifteen slots before the private constructor casts each to its
        // view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sViewsWithIds));
    }
    private DownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, used for the resource LiveData.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the root and the two bound texts once they have been found.
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Flag 0x4 forces the first pass of executeBindings() to bind every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change arriving during the pass sets flags
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelResourceName = null;
        java.lang.String viewModelResourceDesc = null;
        androidx.lifecycle.LiveData<com.obderel.mutantcreaturesmods.model.Resource> viewModelResource = null;
        com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel viewModel = mViewModel;
        com.obderel.mutantcreaturesmods.model.Resource viewModelResourceGetValue = null;

        // Mask 0x7 covers all three flags, so a new view model, a new LiveData value or
        // invalidate-all each rerun the whole block; after setViewModel(vm) the flags are 0x2, and
        // 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resource
                    viewModelResource = viewModel.getResource();
                }
                // (re)register the observer of the resource LiveData in local field slot 0
                mInLiveDataRegisterObserver = true;
                try {
                    // A null view model or null LiveData detaches any observer still in slot 0, so
                    // an earlier LiveData no longer triggers rebinds.
                    if (viewModelResource == null) {
                        androidx.databinding.WeakListener listener = this.mLocalFieldObservers[0];
                        if (listener != null) {
                            listener.unregister();
                        }
                    } else {
                        androidx.databinding.WeakListener[] listeners = this.mLocalFieldObservers;
                        androidx.databinding.WeakListener listener = listeners[0];
                        // First registration: build a LiveDataListener on the runtime's shared
                        // reference queue, store it in slot 0 and hand it the lifecycle owner if
                        // one is set, so observation follows that owner.
                        if (listener == null) {
                            androidx.databinding.WeakListener newListener = this.mLocalFieldObservers[0];
                            if (newListener == null) {
                                ReferenceQueue<ViewDataBinding> queue = ViewDataBinding.sReferenceQueue;
                                newListener = new ViewDataBinding.LiveDataListener(this, 0, queue).mListener;
                                this.mLocalFieldObservers[0] = newListener;
                                LifecycleOwner owner = this.mLifecycleOwner;
                                if (owner != null) {
                                    newListener.mObservable.setLifecycleOwner(owner);
                                }
                            }
                            // Drop any earlier target before pointing the listener at this
                            // LiveData and observing it.
                            newListener.unregister();
                            newListener.mTarget = viewModelResource;
                            newListener.mObservable.addListener(viewModelResource);
                        } else if (listener.mTarget != viewModelResource) {
                            androidx.databinding.WeakListener oldListener = listeners[0];
                            if (oldListener != null) {
                                oldListener.unregister();
                            }
                            // Slot 0 is non-null in this branch, so the existing listener is
                            // reused and only retargeted.
                            androidx.databinding.WeakListener newListener = this.mLocalFieldObservers[0];
                            if (newListener == null) {
                                ReferenceQueue<ViewDataBinding> queue = ViewDataBinding.sReferenceQueue;
                                newListener = new ViewDataBinding.LiveDataListener(this, 0, queue).mListener;
                                this.mLocalFieldObservers[0] = newListener;
                                LifecycleOwner owner = this.mLifecycleOwner;
                                if (owner != null) {
                                    newListener.mObservable.setLifecycleOwner(owner);
                                }
                            }
                            newListener.unregister();
                            newListener.mTarget = viewModelResource;
                            newListener.mObservable.addListener(viewModelResource);
                        }
                    }
                } finally {
                    mInLiveDataRegisterObserver = false;
                }


                // Before any value is set getValue returns null, and the name and description stay
                // null.
                if (viewModelResource != null) {
                    // read viewModel.resource.getValue()
                    viewModelResourceGetValue = viewModelResource.getValue();
                }


                if (viewModelResourceGetValue != null) {
                    // read viewModel.resource.getValue().getName()
                    viewModelResourceName = viewModelResourceGetValue.getName();
                    // read viewModel.resource.getValue().getDesc()
                    viewModelResourceDesc = viewModelResourceGetValue.getDesc();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model, LiveData or value reaches both texts as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelResourceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelResourceName);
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        // Only slot 0, the resource LiveData, is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData resourceData = (LiveData) variable;
        // The LiveData listener reports a new value with fieldId 0; returning true makes the
        // runtime rebind, and the pass rereads the value under flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(ResourceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps pending flags; the next pass fetches the resource LiveData again and
            // moves the observer if it changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.resource
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
