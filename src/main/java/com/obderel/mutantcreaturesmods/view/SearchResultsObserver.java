/*
 * Turns each new list of raw search results into adapter items for SearchActivitykaje. Every DTO
 * becomes a ResourceModel flagged true, and an empty result becomes a single Loading item. The
 * list is then handed to a PagedDataSubmitter launched with this observer. Afterwards the
 * swipe-refresh indicator is stopped, so a refresh started through SearchRefreshListener ends when
 * results arrive.
 */
package com.obderel.mutantcreaturesmods.view;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.databinding.SearchBinding;
import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsObserver implements Observer<List<RawResourceDto>> {
    public final SearchActivitykaje activity;

    public SearchResultsObserver(SearchActivitykaje activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List rawResDtos) {
        Intrinsics.checkNotNullExpressionValue(rawResDtos, "rawResDtos");
        Iterable dtos = (Iterable) rawResDtos;
        // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 when the
        // iterable is not a collection.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtos, 10));

        for (RawResourceDto dto : (Iterable<RawResourceDto>) dtos) {
            items.add(new ResourceState.ResourceModel(dto, true));
        }

        List resultList = CollectionsKt.toMutableList(items);
        // Kotlin's toMutableList builds an ArrayList, so this cast holds.
        ArrayList mutableResults = (ArrayList) resultList;
        // An empty result, e.g. 0 DTOs, yields [Loading] instead of an empty list; 3 DTOs yield 3
        // models and no placeholder.
        if (mutableResults.isEmpty()) {
            mutableResults.add(ResourceState.Loading.INSTANCE);
        }

        new PagedDataSubmitter(this, resultList).launch();
        SearchBinding binding = activity.binding;
        if (binding != null) {
            SwipeRefreshLayout swipeRefresh = binding.swrItem;
            Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.swrItem");
            swipeRefresh.setRefreshing(false);
        } else {
            // Reached when the activity's binding is unset; the call throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
