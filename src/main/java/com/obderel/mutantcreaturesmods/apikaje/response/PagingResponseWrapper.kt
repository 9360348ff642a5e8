package com.obderel.mutantcreaturesmods.apikaje.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One page of a resource list, with the number the server gives that page.
 */
@Keep
data class PagingResponseWrapper<T>(
    @SerializedName("current_page") val currentPage: Int,
    @SerializedName("data") val data: List<T>
)
