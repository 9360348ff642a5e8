/*
 * Invoked as a function, puts the native ad's body text into the full layout's body view,
 * replacing any earlier text.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class AdBodyBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    adBinding: NativeAdLayoutBinding
) : () -> Unit {

    override fun invoke() {
        binding.adBody.text = nativeAd.body
    }

}
