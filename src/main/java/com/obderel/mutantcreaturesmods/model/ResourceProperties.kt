package com.obderel.mutantcreaturesmods.model

/**
 * A row of resource_properties: the local flags kept beside a cached resource.
 */
data class ResourceProperties(
    val resourceId: Int,
    val category: String,
    val rewarded: Boolean,
    val downloaded: Boolean = false,
    val unlocked: Boolean = false
)
