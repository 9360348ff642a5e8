package com.obderel.mutantcreaturesmods.database;

import com.obderel.mutantcreaturesmods.model.AdModel;

import java.util.List;

import kotlin.m;

/**
 * Suspending access to the ad table.
 */
public interface AdDao {
    Object insertAds(List<AdModel> ads, kotlin.coroutines.d<? super m> continuation);

    Object getAllAds(kotlin.coroutines.d<? super List<AdModel>> continuation);
}
