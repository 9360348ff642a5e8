/*
 * Turns one-shot navigation events from the resource view model into screen changes for
 * SearchActivitykaje: an OpenCachedResourceState starts the detail screen for its resource.
 */
package com.obderel.mutantcreaturesmods.view;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.obderel.mutantcreaturesmods.util.Event;
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel;

public final class SearchNavigationObserver implements Observer<Event<ResourceViewModel.ResourceState>> {
    public final SearchActivitykaje activity;

    /**
     * Opens the detail screen when the state asks to open a resource
     */
    public SearchNavigationObserver(SearchActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Event event) {
        if (event != null) {
            // Taking the content marks the event handled, so when LiveData redelivers its last
            // value, e.g. after a configuration change, the detail screen is not opened twice. Any
            // other state is consumed here and dropped.
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                ResourceViewModel.ResourceState state = (ResourceViewModel.ResourceState) content;
                if (state instanceof ResourceViewModel.ResourceState.OpenCachedResourceState) {
                    Intent intent = DetailActivitykaje.Companion.createIntent(activity,
                            ((ResourceViewModel.ResourceState.OpenCachedResourceState) state).resource);
                    activity.startActivity(intent);
                }

            }
        }
    }
}
