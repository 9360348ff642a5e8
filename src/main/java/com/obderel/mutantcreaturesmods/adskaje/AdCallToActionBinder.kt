/*
 * Invoked as a function, sets the full layout's call-to-action view to the native ad's
 * call-to-action text.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class AdCallToActionBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    adBinding: NativeAdLayoutBinding
) : () -> Unit {

    override fun invoke() {
        // A null label blanks the view.
        binding.adCallToAction.text = nativeAd.callToAction
    }

}
