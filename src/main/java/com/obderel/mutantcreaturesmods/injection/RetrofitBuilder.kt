/*
 * Assembles the Retrofit instance from a given OkHttpClient and the App, with Gson converting
 * bodies and ApiResponseCallAdapterFactory adapting service call return types.
 */
package com.obderel.mutantcreaturesmods.injection

import android.app.Application
import com.google.gson.Gson
import com.obderel.mutantcreaturesmods.App
import com.obderel.mutantcreaturesmods.apikaje.response.ApiResponseCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder : Function2<okhttp3.OkHttpClient, Application, Retrofit> {
  override operator fun invoke(client: OkHttpClient, application: Application): Retrofit {
        // The base URL is getBaseUrl() with "api/" appended: for example, a base of host/ becomes
        // host/api/, so getBaseUrl must end with a slash.
        return Retrofit.Builder()
            .baseUrl("${(application as App).getBaseUrl()}api/")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .client(client)
            .build()
      }
      }
