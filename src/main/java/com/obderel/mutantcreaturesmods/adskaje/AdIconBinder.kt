package com.obderel.mutantcreaturesmods.adskaje

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding

/**
 * Fills the small native-ad layout's app icon from a loaded native ad; the trailing binding
 * parameter is accepted but never read here.
 */
class AdIconBinder(
    private val binding: NativeAdSmallBinding,
    private val nativeAd: NativeAd,
    adBinding: NativeAdLayoutBinding
) : () -> Unit {
    override fun invoke() {
        // The icon is optional in an ad, so a missing one clears the image view
        // here.
        binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
    }

}
