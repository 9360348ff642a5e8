/*
 * Abstract data binding for the item detail screen: it keeps the banner container, download and
 * open buttons, divider line, texts, image pager and toolbar, and holds the ResourceViewModel
 * whose resource DownloadBindingImpl renders. inflate builds the binding through the data binding
 * runtime, and until setViewModel is called the texts bind to null.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.obderel.mutantcreaturesmods.R;
import com.obderel.mutantcreaturesmods.viewmodelkaje.ResourceViewModel;

public abstract class DownloadBinding extends ViewDataBinding {

    public final FrameLayout bannerAdContainer;

    public final MaterialButton btnDownload;

    public final MaterialButton btnOpen;

    public final View downloadLine;

    public final TextView tvDescription;

    public final ViewPager itemImage;

    public final TextView tvName;

    public final Toolbar toolbar;

    /** The toolbar (id tb) under the name of its id. */
    public final Toolbar tb;

    /**
     * Written only by the implementation's setter; read by executeBindings and getViewModel.
     */
    public ResourceViewModel mViewModel;

    public DownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerAdContainer, Barrier btnBarrier, ImageView btnCancelDownload, MaterialButton btnDownload, MaterialButton btnOpen, View downloadLine, Group groupDownloadProgress, TextView tvDescription, ViewPager itemImage, TextView tvName, ProgressBar pbDownload, ScrollView svContent, Toolbar toolbar, TextView tvDownloadProgressInSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdContainer = bannerAdContainer;
        this.btnDownload = btnDownload;
        this.btnOpen = btnOpen;
        this.downloadLine = downloadLine;
        this.tvDescription = tvDescription;
        this.itemImage = itemImage;
        this.tvName = tvName;
        this.toolbar = toolbar;
        // tb is the same Toolbar object as toolbar.
        this.tb = toolbar;
    }

    public abstract void setViewModel(ResourceViewModel mViewModel);

    /**
     * Returns the view model last set, or null before setViewModel.
     */
    public ResourceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_item_detail without a parent through the data binding runtime, which
     * makes a DownloadBindingImpl for it.
     */
    public static DownloadBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the caller must place the returned root
        // view itself.
        return ViewDataBinding.<DownloadBinding>inflateInternal(inflater, R.layout.activity_item_detail,
                null, false, null);
    }

    public static final int VIEW_INDEX;

    static {
        VIEW_INDEX = 0;
    }
}
