/*
 * Invoked as a function, copies the native ad's store name into the full layout's store view.
 */
package com.obderel.mutantcreaturesmods.adskaje

import com.obderel.mutantcreaturesmods.databinding.NativeAdLayoutBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.obderel.mutantcreaturesmods.databinding.NativeAdBinding

class AdStoreBinder(
    private val binding: NativeAdBinding,
    private val nativeAd: NativeAd,
    adBinding: NativeAdLayoutBinding
) : () -> Unit {

    override fun invoke() {
        // A null store leaves it empty.
        binding.adStore.text = nativeAd.store
    }

}
