package com.obderel.mutantcreaturesmods.view;

import androidx.lifecycle.y;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.databinding.SearchBinding;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns search results into list items and submits them off the main call path.
 */
public final class SearchResultsObserver<T> implements y {
    public final SearchActivitykaje activity;

    public SearchResultsObserver(SearchActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public void d(Object o) {
        List rawResDtos = (List) o;
        e.g(rawResDtos, "rawResDtos");
        Iterable dtos = (Iterable) rawResDtos;
        // Sizes the list to the number of results, with 10 used when the size is unknown.
        ArrayList items = new ArrayList<>(kotlin.collections.g.x(dtos, 10));

        for (RawResourceDto dto : (Iterable<RawResourceDto>) dtos) {
            items.add(new ResourceListItem.ResourceModel(dto, true));
        }

        List resultList = kotlin.collections.k.J(items);
        ArrayList mutableResults = (ArrayList) resultList;
        // An empty result shows a single loading item, not an empty list.
        if (mutableResults.isEmpty()) {
            mutableResults.add(ResourceListItem.Loading.INSTANCE);
        }

        // Submitted in the activity lifecycle scope; the refresh spinner stops right away.
        kotlin.coroutines.intrinsics.b.k(androidx.appcompat.d.c(activity), null, 0, new PagedDataSubmitter(this, resultList, null), 3, null);
        SearchBinding binding = activity.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeRefresh = binding.swrItem;
            e.g(swipeRefresh, "binding.swrItem");
            swipeRefresh.setRefreshing(false);
        } else {
            e.p("binding");
            throw null;
        }
    }
}
