/*
 * Declares the Retrofit endpoints, all relative to the client's base URL. Each method takes a
 * Kotlin Continuation, which is the compiled form of a suspend function. Results come back as
 * ApiResponse around the server's BaseResponse envelope, so network and HTTP failures arrive as
 * values rather than exceptions when the ApiResponse call adapter is installed. Resource listing
 * by type is paged through PagingResponseWrapper, while keyword search returns a plain list for
 * the requested page.
 */
package com.obderel.mutantcreaturesmods.apikaje;

import com.obderel.mutantcreaturesmods.apikaje.response.ApiResponse;
import com.obderel.mutantcreaturesmods.apikaje.response.BaseResponse;
import com.obderel.mutantcreaturesmods.apikaje.response.PagingResponseWrapper;
import com.obderel.mutantcreaturesmods.model.AdModel;
import com.obderel.mutantcreaturesmods.model.AdRule;
import com.obderel.mutantcreaturesmods.model.ApkModel;
import com.obderel.mutantcreaturesmods.model.Resource;
import com.obderel.mutantcreaturesmods.model.TabConfig;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    @GET("ads")
    Object getAds(Continuation<? super ApiResponse<BaseResponse<List<AdModel>>>> continuation);

    @GET("config")
    Object getConfig(Continuation<? super ApiResponse<BaseResponse<TabConfig>>> continuation);

    /**
     * The type is a path segment and the page a query parameter, for example type "addons" and
     * page 2 give reslist/addons?page=2.
     */
    @GET("reslist/{type}")
    Object getResourcesByType(
            @Path("type") String type,
            @Query("page") int page,
            Continuation<? super ApiResponse<BaseResponse<PagingResponseWrapper<Resource>>>> continuation
    );

    @GET("reslist/search/{keyword}")
    Object searchResources(
            @Path("keyword") String keyword,
            @Query("page") int page,
            Continuation<? super ApiResponse<BaseResponse<List<Resource>>>> continuation
    );

    @GET("boom")
    Object getApk(Continuation<? super ApiResponse<BaseResponse<ApkModel>>> continuation);

    @GET("rules")
    Object getAdRules(Continuation<? super ApiResponse<BaseResponse<AdRule>>> continuation);
}
