package com.obderel.mutantcreaturesmods.view;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.view.adapter.BaseUrlPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the resource name in the toolbar and replaces the pager images.
 */
public final class ResourceObserver<T> implements Observer<T> {
    public final DetailActivitykaje activity;

    /**
     * Observer to display the resource data
     */
    public ResourceObserver(DetailActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(T value) {
        Resource res = (Resource) value;
        Toolbar toolbar = DetailActivitykaje.getBinding(activity).tb;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.tb");
        toolbar.setTitle(res.getName());
        // Also the activity's title: onPostCreate hands that to the support action bar, which
        // would otherwise put the activity label back on the toolbar.
        activity.setTitle(res.getName());
        BaseUrlPagerAdapter adapter = activity.getPagerAdapter();
        List<String> images = res.getImages();
        // Replaces the adapter's list contents in place so it keeps the same list instance.
        List<String> currentImages = adapter.images;
        currentImages.clear();
        currentImages.addAll(images);
        // Needed because the list is changed without the adapter knowing.
        adapter.notifyDataSetChanged();
    }
}
