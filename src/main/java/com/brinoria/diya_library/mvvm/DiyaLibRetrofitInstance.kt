/*
 * Builds Retrofit clients. Each call makes a new OkHttpClient with 30-second connect, read and
 * write timeouts and a DiyaLibRetrofitInterceptor. It then wraps that client in a Retrofit with a
 * Gson converter and a main-thread callback executor. proceedWithRequest forwards a chain's
 * request after rebuilding it.
 */
package com.brinoria.diya_library.mvvm

import com.brinoria.diya_library.support.standInUrl
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Holds no fields, so the clients it creates share nothing through this object.
 */
object DiyaLibRetrofitInstance {
    /** The request is passed on unchanged (DiyaLibRetrofitInterceptor). */
    @JvmStatic
    fun proceedWithRequest(chain: Interceptor.Chain): Response = chain.proceed(chain.request().newBuilder().build())



    /**
     * Not cached, so two calls yield two OkHttpClients with separate connection pools.
     */
    @JvmStatic
    fun getRetrofitInstance(baseUrl: String) = Retrofit.Builder().client(
            (try {
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(DiyaLibRetrofitInterceptor())
                    .build()
            } catch (e: Exception) {
                // If the builder throws, the message is printed to standard output.
                println("DiyaLibRetrofitInstance Error : ${e.message}")
                // This null then reaches the !!, which throws NullPointerException in place of the
                // original exception.
                null
            })!!
        ).baseUrl(standInUrl(baseUrl))
        // Callbacks on the main thread, as Retrofit does by itself only on Dalvik (not on a JVM test run).
        .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).create()
            )
        ).build()
}
