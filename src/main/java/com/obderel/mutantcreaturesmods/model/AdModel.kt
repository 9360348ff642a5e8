/*
 * Carries one ad network's unit identifiers for each ad format, read from JSON through Gson's
 * serialized names.
 */
package com.obderel.mutantcreaturesmods.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Any identifier may be null; name defaults to the AdMob constant's enum name.
 */
@Keep
data class AdModel(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("app_open") var appOpen: String? = "",
    @SerializedName("banner") var banner: String? = "",
    @SerializedName("native") var nativeAd: String? = "",
    @SerializedName("interstitial") var interstitial: String? = "",
    @SerializedName("rewarded") var rewarded: String? = "",
    @SerializedName("name") var name: String = AdType.AdMob.name
)
