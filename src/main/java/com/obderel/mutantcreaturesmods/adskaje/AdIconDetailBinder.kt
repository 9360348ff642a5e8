package com.obderel.mutantcreaturesmods.adskaje

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

/**
 * Sets the full-size layout's app icon from the ad, or clears it for an ad without an icon.
 */
class AdIconDetailBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    adBinding: NativeAdLayoutBinding
) : () -> Unit {

    override fun invoke() {
        binding.ivAppIcon.setImageDrawable(nativeAd.icon?.drawable)
    }

}
