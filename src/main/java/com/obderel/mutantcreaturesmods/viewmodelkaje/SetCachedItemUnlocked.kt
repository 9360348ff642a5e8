/*
 * Unlocks the chosen cached item and emits its open state; does nothing when none is chosen.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

suspend fun ResourceViewModel.setCachedItemUnlocked(){
    selectedResource?.also {
        dataRepository.setUnlocked(it.id, true)
        emitState(ResourceViewModel.ResourceState.OpenCachedResourceState(selectedResource ?: resource.value!!))
    }
}
