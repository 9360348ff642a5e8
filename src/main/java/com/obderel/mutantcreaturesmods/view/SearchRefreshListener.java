/*
 * Forwards swipe-to-refresh gestures on the search screen to SearchActivitykaje.retrySearch, the
 * same call SearchRetryClickListener makes.
 */
package com.obderel.mutantcreaturesmods.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SearchActivitykaje activity;

    public SearchRefreshListener(SearchActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        SearchActivitykaje.retrySearch(activity);
    }
}
