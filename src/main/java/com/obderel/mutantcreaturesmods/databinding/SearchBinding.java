/*
 * Abstract data binding for the search screen that keeps its toolbar, search field and button,
 * refresh layout, result list and banner frame; it declares no binding variables, so callers drive
 * these views directly.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchBinding extends ViewDataBinding {

    public final ImageView btnSearch;

    public final TextInputEditText etSearch;

    public final FrameLayout frameBanner;

    public final RecyclerView rvItem;

    /**
     * searchToolbar is the Toolbar with id search_tb, as SearchBindingImpl maps it.
     */
    public final Toolbar searchToolbar;

    public final SwipeRefreshLayout swrItem;

    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnSearch, TextInputEditText etSearch, FrameLayout frameBanner, RecyclerView rvItem, Toolbar searchToolbar, SwipeRefreshLayout swrItem, TextInputLayout tilSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.frameBanner = frameBanner;
        this.rvItem = rvItem;
        this.searchToolbar = searchToolbar;
        this.swrItem = swrItem;
    }

    public static final int VIEW_INDEX;

    static {
        VIEW_INDEX = 0;
    }
}
