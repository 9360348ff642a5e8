/*
 * Declares how ad rows are stored and read: a list of AdModel rows is inserted, or every stored
 * row is read back, both as coroutine-style calls.
 */
package com.obderel.mutantcreaturesmods.database;

import com.obderel.mutantcreaturesmods.model.AdModel;

import java.util.List;

import kotlin.Unit;

public interface AdDao {
    Object insertAds(List<AdModel> ads, kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getAllAds(kotlin.coroutines.Continuation<? super List<AdModel>> continuation);
}
