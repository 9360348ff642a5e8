/*
 * Pushes a fixed list of resource states to the activity's paging adapter, either inside a
 * caller's coroutine or launched on the activity's lifecycle scope.
 */
package com.obderel.mutantcreaturesmods.view

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState
import kotlinx.coroutines.launch

class PagedDataSubmitter(
    private val host: SearchResultsObserver,
    private val items: List<ResourceState>
) {
    suspend fun submit() {
        val adapter = host.activity.pagingAdapter
        // PagingData.from builds a static snapshot with no further page loads, so the adapter
        // shows exactly these items.
        adapter.submitData(PagingData.from(items))
    }

    /** Runs submit in the activity's lifecycle scope. */
    fun launch() {
        host.activity.lifecycleScope.launch { submit() }
    }
}
