package com.obderel.mutantcreaturesmods.viewmodelkaje

import com.obderel.mutantcreaturesmods.model.ResourceType

class CachedResourceQuery(
    private val viewModel: ResourceViewModel,
    private val resourceType: ResourceType
) : () -> Any {
    /**
     * Returns the repository result typed as Any, so callers must cast it.
     */
    override fun invoke(): Any = viewModel.run {
        dataRepository.getCachedResources(resourceType)
    }
}
