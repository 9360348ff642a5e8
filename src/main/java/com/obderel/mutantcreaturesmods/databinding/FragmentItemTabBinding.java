/*
 * Binds a tab layout that is already inflated. bind finds the list, the swipe-to-refresh wrapper
 * and the append progress bar under the given root, in that order. The first child not found stops
 * the chain, and its resource name is put in a NullPointerException.
 */
package com.obderel.mutantcreaturesmods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.obderel.mutantcreaturesmods.R;

/**
 * View binding of fragment_item_tab.
 */
public final class FragmentItemTabBinding {

    public final LinearLayout rootView;

    public final RecyclerView rvItem;

    public final SwipeRefreshLayout swrItem;

    public final ProgressBar pbAppend;

    public FragmentItemTabBinding(LinearLayout rootView, RecyclerView rvItem, SwipeRefreshLayout swrItem, ProgressBar pbAppend) {
        this.rootView = rootView;
        this.rvItem = rvItem;
        this.swrItem = swrItem;
        this.pbAppend = pbAppend;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * There is no inflate here, so the caller supplies the view, and the cast at the end requires
     * its root to be a LinearLayout.
     */
    public static FragmentItemTabBinding bind(View root) {
        int id = R.id.rv_item;
        RecyclerView rvItem = ViewBindings.findChildViewById(root, id);
        if (rvItem != null) {
            id = R.id.swr_item;
            SwipeRefreshLayout swrItem = ViewBindings.findChildViewById(root, id);
            if (swrItem != null) {
                id = R.id.pb_append;
                ProgressBar pbAppend = ViewBindings.findChildViewById(root, id);
                if (pbAppend != null) {
                    return new FragmentItemTabBinding((LinearLayout) root, rvItem, swrItem, pbAppend);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
