/*
 * Wraps each raw resource DTO in a ResourceState.ResourceModel for the paging list.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState

class DtoToItemMapper {

    fun map(dto: RawResourceDto) =
        ResourceState.ResourceModel(dto)
}
