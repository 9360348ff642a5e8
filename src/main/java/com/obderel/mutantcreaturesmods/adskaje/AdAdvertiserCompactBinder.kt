/*
 * Invoked as a function, copies the native ad's advertiser name into the small layout's advertiser
 * view.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdSmallBinding

class AdAdvertiserCompactBinder(
    private val binding: NativeAdSmallBinding,
    private val nativeAd: NativeAd,
    private val container: FrameLayout
) : () -> Unit {

    override fun invoke() {
        // A null advertiser leaves the view blank.
        binding.adAdvertiser.text = nativeAd.advertiser
    }

}
