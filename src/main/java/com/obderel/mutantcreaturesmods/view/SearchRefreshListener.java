package com.obderel.mutantcreaturesmods.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads search results on a swipe to refresh.
 */
public final class SearchRefreshListener implements SwipeRefreshLayout.h {
    public final SearchActivitykaje activity;

    public SearchRefreshListener(SearchActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        SearchActivitykaje.getViewModel(activity).refresh();
    }
}
