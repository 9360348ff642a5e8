/*
 * Yields ResourceState.Empty on each fourth call (4th, 8th, ...), null on the others.
 */
package com.obderel.mutantcreaturesmods.view.tabs

import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState

class SeparatorCounter {

    private var count = 0

    fun separatorFor(): ResourceState? =
        if (++count % 4 == 0) ResourceState.Empty else null
}
