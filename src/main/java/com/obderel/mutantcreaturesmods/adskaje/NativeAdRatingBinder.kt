/*
 * When invoked, sets the adStars rating from the native ad's star rating; the not-null assertion
 * throws NullPointerException for an ad with no rating.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class NativeAdRatingBinder(
    val binding: NativeAdBinding,
    val nativeAd : NativeAd
) : Function0<Unit>{
    override fun invoke() {
        binding.adStars.apply {
            rating = nativeAd.starRating!!.toFloat()
        }
    }
}
