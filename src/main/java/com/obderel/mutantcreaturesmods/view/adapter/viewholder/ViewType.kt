/*
 * Serializable base whose type is always 1, equal to Item; Ad is 2.
 */
package com.obderel.mutantcreaturesmods.view.adapter.viewholder

import java.io.Serializable

abstract class ViewType: Serializable{
    val  type : Int = 1

    companion object {
        const val Item = 1
        const val Ad = 2
    }
}
