/*
 * Runs a repository search for a query and merges each hit with its stored downloaded and unlocked
 * properties into a RawResourceDto. The resulting list is posted to mutableItems.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje

import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.util.toResourceProperties

suspend fun ResourceViewModel.submitSearchQuery(
    query: String
) {
    // The query is saved before searching, so it is already updated even if doSearch throws.
    searchQuery = query
    dataRepository.doSearch(
            query = searchQuery
        )
        .map {
            // Makes one DAO lookup per result, keyed by its id. Every other field is copied
            // unchanged.
            val properties = dataRepository.resourceDao.findProperties(it.id)
            RawResourceDto(
                    images = it.images,
                    updatedAt = it.updatedAt,
                    userId = it.userId,
                    rewarded = it.rewarded,
                    name = it.name,
                    files = it.files,
                    createdAt = it.createdAt,
                    id = it.id,
                    category = it.category,
                    version = it.version,
                    desc = it.desc,
                    downloaded = properties.downloaded,
                    unlocked = properties.unlocked
                )
        }
        .let {
            mutableItems.postValue(it)
        }
}
