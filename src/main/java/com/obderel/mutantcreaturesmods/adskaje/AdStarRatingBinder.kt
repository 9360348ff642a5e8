/*
 * Invoked as a function, shows the native ad's star rating on the full layout's rating view.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class AdStarRatingBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    private val container: FrameLayout
) : () -> Unit {

    override fun invoke() {
        // The Double rating is narrowed to Float, so 4.5 becomes 4.5f.
        binding.adStars.rating = nativeAd.starRating.toFloat()

    }

}
