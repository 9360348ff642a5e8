/*
 * When invoked with no arguments, copies the native ad's body text into the adBody view of the
 * small native layout binding.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding

class NativeAdBodyBinder(
    val binding: NativeAdSmallBinding,
    val nativeAd: NativeAd
) : Function0<Unit> {
    override fun invoke() {
        binding.adBody.text = nativeAd.body
    }

}
