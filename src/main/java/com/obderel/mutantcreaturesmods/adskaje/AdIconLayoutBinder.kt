package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding

/**
 * Sets the small layout's icon from the ad, null-safely; the container parameter is never
 * read here.
 */
class AdIconLayoutBinder(
    private val binding: NativeAdSmallBinding,
    private val nativeAd: NativeAd,
    private val container: FrameLayout
) : () -> Unit {

    override fun invoke() {
        binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
    }

}
