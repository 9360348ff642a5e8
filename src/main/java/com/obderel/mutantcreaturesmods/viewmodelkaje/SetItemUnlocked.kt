/*
 * Marks the given item unlocked in the repository by its id.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import com.obderel.mutantcreaturesmods.model.RawResourceDto

suspend fun ResourceViewModel.setItemUnlocked(resource: RawResourceDto){
    dataRepository.setUnlocked(resource.id, true)
}
