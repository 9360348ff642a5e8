/*
 * Maps one JSON app record to a numeric id, a name and an app identifier string.
 */
package com.obderel.mutantcreaturesmods.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApkModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("app_id") val appId: String = ""
)
