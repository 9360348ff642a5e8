/*
 * When invoked with no arguments, copies the native ad's store name into the adStore view of the
 * full native layout binding; the adLayout it holds is not used by invoke.
 */
package com.obderel.mutantcreaturesmods.adskaje

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class NativeAdStoreBinder(
    val binding: NativeAdBinding,
    val nativeAd: NativeAd,
    val adLayout: FrameLayout
) : Function0<Unit> {
    override fun invoke() {
        binding.adStore.text = nativeAd.store
    }

}
