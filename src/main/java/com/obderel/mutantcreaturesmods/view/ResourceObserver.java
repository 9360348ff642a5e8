package com.obderel.mutantcreaturesmods.view;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.y;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.view.adapter.BaseUrlPagerAdapter;

import java.util.List;

/**
 * Shows the resource name in the toolbar and replaces the pager images.
 */
public final class ResourceObserver<T> implements y {
    public final DetailActivitykaje activity;

    /**
     * Observer to display the resource data
     */
    public ResourceObserver(DetailActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object o) {
        Resource res = (Resource) o;
        Toolbar toolbar = DetailActivitykaje.getBinding(activity).tb;
        e.g(toolbar, "binding.tb");
        toolbar.setTitle(res.getName());
        BaseUrlPagerAdapter adapter = (BaseUrlPagerAdapter) activity.pagerAdapter.getValue();
        List<String> images = res.getImages();
        // Replaces the adapter's list contents in place so it keeps the same list instance.
        List<String> currentImages = adapter.images;
        currentImages.clear();
        currentImages.addAll(images);
        // Needed because the list is changed without the adapter knowing.
        adapter.notifyDataSetChanged();
    }
}
