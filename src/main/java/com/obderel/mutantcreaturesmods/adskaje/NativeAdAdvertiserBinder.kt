/*
 * When invoked with no arguments, copies the native ad's advertiser text into the adAdvertiser
 * view of the full native layout binding.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class NativeAdAdvertiserBinder(
    val binding: NativeAdBinding,
    val nativeAd: NativeAd
) : Function0<Unit> {
    override fun invoke() {
        binding.adAdvertiser.text = nativeAd.advertiser
    }

}
