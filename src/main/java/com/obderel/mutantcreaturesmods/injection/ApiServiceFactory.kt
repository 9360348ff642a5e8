/*
 * Turns a configured Retrofit instance into the ApiService implementation; the object is a
 * Function1, so it can be called directly like a function.
 */
package com.obderel.mutantcreaturesmods.injection

import com.obderel.mutantcreaturesmods.apikaje.ApiService
import retrofit2.Retrofit

object ApiServiceFactory : Function1<Retrofit, ApiService> {
    override operator fun invoke(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
