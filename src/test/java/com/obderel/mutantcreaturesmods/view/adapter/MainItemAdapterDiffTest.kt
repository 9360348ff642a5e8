/*
 * Checks that MainItemAdapter's diff callback treats a row whose unlocked flag changed as a
 * different item, not merely as changed content.
 */
package com.obderel.mutantcreaturesmods.view.adapter

import com.obderel.mutantcreaturesmods.model.RawResourceDto
import com.obderel.mutantcreaturesmods.view.adapter.viewholder.ResourceState.ResourceModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MainItemAdapterDiffTest {
    @Test
    fun aRowWhoseUnlockedFlagChangedIsNotTheSameRow() {
        val locked = ResourceModel(RawResourceDto(id = 2, rewarded = true))
        val unlocked = ResourceModel(RawResourceDto(id = 2, rewarded = true, unlocked = true))
        MainItemAdapter.diffCallback.apply {
            assertTrue(areItemsTheSame(locked, locked.copy()) && areContentsTheSame(locked, locked.copy()))
            // Both checks must be false, so an unlocked row replaces the locked one in the list
            // instead of being rebound in place.
            assertFalse(areItemsTheSame(locked, unlocked) || areContentsTheSame(locked, unlocked))
        }
    }
}
