package com.obderel.mutantcreaturesmods.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of tbl_resource, as the server sends it; handed to the detail screen as an Intent extra.
 */
@Keep
data class Resource(
    @SerializedName("images") val images: List<String> = emptyList(),
    @SerializedName("updated_at") val updatedAt: String = "",
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("rewarded") val rewarded: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("files") val files: List<String> = emptyList(),
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("category") val category: String = "",
    @SerializedName("version") val version: String = "",
    @SerializedName("desc") val desc: String = "",
    @SerializedName("deleted_at") val deletedAt: String? = null,
    @SerializedName("apk_id") val apkId: Int = 0
) : Serializable
