package com.obderel.mutantcreaturesmods.view

import androidx.paging.PagingData
import com.obderel.mutantcreaturesmods.model.RawResourceDto

/**
 * Wraps a fixed list as static PagingData, so the adapter gets one complete page with no further
 * loading.
 */
class PagedDataSubmitter(
    private val host: SearchResultsObserver,
    private val pagingData: List<RawResourceDto>
) {
    suspend fun submit() {
        val adapter = host.activity.pagingAdapter
        adapter.submitData(PagingData.from(pagingData))
    }
}
