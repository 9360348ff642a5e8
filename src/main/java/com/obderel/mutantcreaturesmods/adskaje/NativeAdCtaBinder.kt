/*
 * When invoked with no arguments, copies the native ad's call-to-action text into the
 * adCallToAction view of the small native layout binding.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding

class NativeAdCtaBinder(
    val binding: NativeAdSmallBinding,
    val nativeAd: NativeAd
) : Function0<Unit> {
    override fun invoke() {
        binding.adCallToAction.text = nativeAd.callToAction
    }

}
