package com.obderel.mutantcreaturesmods.view;

import android.view.View;

import com.google.android.play.core.assetpacks.x0;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.viewmodelkaje.OpenResourceJob;
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel;

/**
 * Reads the activity and resource from the owning observer at click time, not from the constructor
 * arguments.
 */
public final class ResourceClickListener implements View.OnClickListener {
    public final DetailActivitykaje$ResourceStateObserver owner;

    /**
     * Listener for open resource
     */
    public ResourceClickListener(DetailActivitykaje$ResourceStateObserver owner, Resource resource) {
        this.owner = owner;

    }

    @Override
    public final void onClick(View it) {
        DetailActivitykaje activity = owner.this$0;
        ResourceViewModel viewModel = activity.getDetailViewModel();
        // The resource passed to the constructor is never stored; this is the one used.
        Resource resource = owner.val$resource;
        // Opens the resource in the view model's scope
        kotlin.coroutines.intrinsics.b.k(x0.f(viewModel), null, 0,
                new OpenResourceJob(viewModel, resource, activity, null), 3, null);
    }
}
