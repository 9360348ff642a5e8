/*
 * Adapts a Boolean callback to (Any) -> Unit; a non-Boolean argument throws ClassCastException.
 */
package com.obderel.mutantcreaturesmods.adskaje

class BooleanCallbackAdapter(private val callback: (Boolean) -> Unit) : (Any) -> Unit {
    override fun invoke(success: Any) {
        callback(success as Boolean)
    }
}
