/*
 * Lists the states a resource item can take: empty, loading, or a loaded resource with a
 * search-origin flag.
 */
package com.obderel.mutantcreaturesmods.view.adapter.viewholder

import com.obderel.mutantcreaturesmods.model.RawResourceDto

sealed class ResourceState {
    object Empty : ResourceState()
    object Loading : ResourceState()
    data class ResourceModel(
        @JvmField
        val dto: RawResourceDto,
        @JvmField
        val isFromSearch: Boolean = false
    ) : ResourceState()
}
