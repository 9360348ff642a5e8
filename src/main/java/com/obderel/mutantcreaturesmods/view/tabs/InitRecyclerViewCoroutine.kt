/*
 * Builds a Pager for the fragment's resource type, which streams pages into the fragment's
 * adapter. Its remote mediator fills the local DAO from the network API, and a cached query serves
 * as the paging source. Each emitted PagingData is mapped to list items. An Empty item is placed
 * at every fourth separator slot.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.obderel.mutantcreaturesmods.repository.ResourceRemoteMediator
import com.obderel.mutantcreaturesmods.viewmodelkaje.CachedResourceQuery
import kotlinx.coroutines.flow.collectLatest

class InitRecyclerViewCoroutine(private val fragment: BaseTabFragment) {

    suspend fun run() {
        val viewModel = fragment.viewModel
        val type = fragment.resourceType
        val repo = viewModel.dataRepository

        @OptIn(ExperimentalPagingApi::class)
        Pager(
            config = viewModel.pagingConfig,
            remoteMediator = ResourceRemoteMediator(
                localSource = repo.resourceDao,
                networkSource = repo.api,
                resourcePagePref = repo.resourcePagePref,
                type = type.name.lowercase()
            ),
            pagingSourceFactory = CachedResourceQuery(viewModel, type)
        ).flow
            .collectLatest { pagingData ->
                // A fresh counter for each PagingData emission
                val counter = SeparatorCounter()
                // With FULLY_COMPLETE, the slots before the first item and after the last are
                // requested only once that end is fully loaded, and these slots also advance the
                // counter.
                val mapped = pagingData
                    .map { DtoToItemMapper().map(it) }
                    .insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { _, _ ->
                        counter.separatorFor()
                    }
                // submitData suspends while this generation is shown, and collectLatest cancels it
                // when a newer PagingData arrives.
                fragment.adapter.submitData(mapped)
            }
    }
}
