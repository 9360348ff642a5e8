/*
 * Opens a resource when a view is clicked. The click reads the activity and the resource held by a
 * DetailActivitykaje.ResourceClickOwner and starts a coroutine in the detail view model's scope
 * that calls openResource with them. Running in the view model scope means the work is cancelled
 * when the view model is cleared.
 */
package com.obderel.mutantcreaturesmods.view;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.viewmodelkaje.OpenResourceKt;
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResourceClickListener implements View.OnClickListener {
    public final DetailActivitykaje.ResourceClickOwner owner;

    /**
     * Listener for open resource
     */
    public ResourceClickListener(DetailActivitykaje.ResourceClickOwner owner, Resource resource) {
        this.owner = owner;

    }

    /**
     * Listener for open resource, its owner built from the activity and the resource
     */
    public ResourceClickListener(DetailActivitykaje activity, Resource resource) {
        // Wraps the activity and resource in an owner, then delegates to the owner constructor.
        this(new DetailActivitykaje.ResourceClickOwner(activity, resource), resource);
    }

    @Override
    public final void onClick(View view) {
        // Activity, view model and resource are all read from the owner at click time.
        DetailActivitykaje activity = owner.activity;
        ResourceViewModel viewModel = activity.getDetailViewModel();
        Resource resource = owner.resource;
        // Opens the resource in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) ->
                        OpenResourceKt.openResource(viewModel, resource, activity, continuation));
    }
}
