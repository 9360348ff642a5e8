package com.obderel.mutantcreaturesmods.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Which resource tabs the main screen shows.
 */
@Keep
data class TabConfig(
    @SerializedName("is_active_maps") val isActiveMaps: Boolean = false,
    @SerializedName("is_active_add_ons") val isActiveAddOns: Boolean = false,
    @SerializedName("is_active_textures") val isActiveTextures: Boolean = false,
    @SerializedName("is_active_skins") val isActiveSkins: Boolean = false
)
