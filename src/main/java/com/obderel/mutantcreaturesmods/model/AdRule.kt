/*
 * Holds ad pacing limits, plus a fallback network named by an AdType constant for each ad format.
 */
package com.obderel.mutantcreaturesmods.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * values for keys missing from the JSON.
 */
@Keep
data class AdRule(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("interval")
    val interval: Int = 10,
    @SerializedName("max_click")
    val maxClick: Int = 10,
    @SerializedName("interstitial_backup")
    val interstitialBackup: String = AdType.Fan.name,
    @SerializedName("banner_backup")
    val bannerBackup: String = AdType.Fan.name,
    @SerializedName("native_backup")
    val nativeBackup: String = AdType.Fan.name,
    @SerializedName("reward_backup")
    val rewardBackup: String = AdType.MoPub.name
)
