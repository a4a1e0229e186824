package com.brinoria.diya_library.mvvm

import com.brinoria.diya_library.support.standInUrl
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object DiyaLibRetrofitInstance {


    /**
     * Builds a new OkHttpClient and Retrofit on every call, with 30-second connect, read and write
     * timeouts. Gson writes long values as JSON numbers.
     */
    @JvmStatic
    fun getRetrofitInstance(baseUrl: String) = Retrofit.Builder().client(
            (try {
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().build()) }
                    .build()
            } catch (e: Exception) {
                // If the client builder throws, the message is printed and the !! below then
                // throws NullPointerException.
                println("DiyaLibRetrofitInstance Error : ${e.message}")
                null
            })!!
        ).baseUrl(standInUrl(baseUrl)).addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).create()
            )
        ).build()
}
