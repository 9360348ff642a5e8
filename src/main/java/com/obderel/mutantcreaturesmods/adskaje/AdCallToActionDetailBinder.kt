/*
 * Invoked as a function, copies the native ad's call-to-action text into the full layout's
 * call-to-action view.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class AdCallToActionDetailBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    private val container: FrameLayout
) : () -> Unit {

    override fun invoke() {
        // Null text blanks the view.
        binding.adCallToAction.text = nativeAd.callToAction
    }

}
