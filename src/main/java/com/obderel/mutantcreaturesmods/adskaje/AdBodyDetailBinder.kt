/*
 * Invoked as a function, copies the native ad's body text into the full layout's body view.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class AdBodyDetailBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    private val container: FrameLayout
) : () -> Unit {

    override fun invoke() {
        // A null body shows empty.
        binding.adBody.text = nativeAd.body
    }

}
