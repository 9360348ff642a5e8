/*
 * Writes the Google native ad's advertiser name into the small layout's advertiser text view each
 * time the object is invoked as a function.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding

class AdAdvertiserBinder(
    private val binding: NativeAdSmallBinding,
    private val nativeAd: NativeAd,
    adBinding: NativeAdLayoutBinding
) : () -> Unit {
    override fun invoke() {
        binding.adAdvertiser.text = nativeAd.advertiser
    }

}
