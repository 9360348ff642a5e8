package com.obderel.mutantcreaturesmods.apikaje.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The envelope around every body the server sends.
 */
@Keep
data class BaseResponse<T>(@SerializedName("data") val data: T)
