package com.obderel.mutantcreaturesmods.viewmodelkaje

import androidx.paging.PagingSource
import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.model.ResourceType

class CachedResourceQuery(
    private val viewModel: ResourceViewModel,
    private val resourceType: ResourceType
) : () -> PagingSource<Int, RawResourceDto> {
    /**
     * Returns a fresh paging source of the type's cached rows on every call, as the pager needs.
     */
    override fun invoke(): PagingSource<Int, RawResourceDto> = viewModel.run {
        dataRepository.getCachedResources(resourceType)
    }
}
