/*
 * Reruns the search on SearchActivitykaje whenever the view this listener is attached to is
 * clicked.
 */
package com.obderel.mutantcreaturesmods.view;

import android.view.View;

public final class SearchRetryClickListener implements View.OnClickListener {
    public final SearchActivitykaje activity;

    public SearchRetryClickListener(SearchActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SearchActivitykaje.retrySearch(activity);
    }
}
