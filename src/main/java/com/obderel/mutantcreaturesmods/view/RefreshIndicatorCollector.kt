/*
 * Keeps the swipe-refresh spinner in step with the paging adapter's refresh load state.
 */
package com.obderel.mutantcreaturesmods.view

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

class RefreshIndicatorCollector(
    private val activity: SearchActivitykaje
) {
    suspend fun collect() {
        activity.pagingAdapter.loadStateFlow.collectLatest { loadState ->
            activity.binding.swrItem.isRefreshing = loadState.refresh is LoadState.Loading
        }
    }
}
