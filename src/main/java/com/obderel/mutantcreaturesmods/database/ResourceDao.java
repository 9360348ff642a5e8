/*
 * Contract for resource storage: bulk inserts of resources and of their properties, flag updates,
 * a one-shot lookup, a LiveData observer and a paged query by category. Each method taking a
 * Continuation is a Kotlin suspend function; it hands back its result through the continuation or
 * returns a suspension marker.
 */
package com.obderel.mutantcreaturesmods.database;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;

import com.obderel.mutantcreaturesmods.model.RawResourceDto;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.model.ResourceProperties;

import java.util.List;

import kotlin.Unit;

public interface ResourceDao {

    Object insertResources(List<Resource> resources, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object insertResourceProperties(List<ResourceProperties> properties, kotlin.coroutines.Continuation<? super Unit> continuation);

    /**
     * Emits the properties row for resourceId, and emits again after writes to that table; the
     * value is null while no row exists.
     */
    LiveData<ResourceProperties> observeProperties(int resourceId);

    /**
     * The stored properties row of a resource, or null while none exists.
     */
    Object findProperties(int resourceId, kotlin.coroutines.Continuation<? super ResourceProperties> continuation);

    Object setDownloaded(int resourceId, boolean downloaded, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object setUnlocked(int resourceId, boolean unlocked, kotlin.coroutines.Continuation<? super Unit> continuation);

    PagingSource<Integer, RawResourceDto> getPagedResourcesByCategory(String category, int apkId);
}
