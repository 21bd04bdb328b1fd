/*
 * Builds one Retrofit implementation of IRestInterfaces on BASE_URL, using Gson and body-level
 * logging, and caches it in apiRestInterfaces for later calls.
 */
package com.lorvolin.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {

    var apiRestInterfaces: IRestInterfaces? = null
    /**
     * Read only when the cached service is first created. Changing it later has no effect unless
     * apiRestInterfaces is reset to null.
     */
    var BASE_URL: String = "https://app-server.example/application_api/"
    var OTP_BASE_URL: String = "https://2factor.in/API/V1/"
    var IMAGE_BASE_URL: String = "https://media.example/app/image"

    @JvmStatic
    val client: IRestInterfaces?
        get() {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // 1000 seconds is about 16.7 minutes, for both the read and connect limits.
            val client = OkHttpClient.Builder().readTimeout(1000,
                    TimeUnit.SECONDS).connectTimeout(1000,
                    TimeUnit.SECONDS)


            if (apiRestInterfaces == null) {
                val retrofit = Retrofit.Builder()
                        .baseUrl(BASE_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                       .client(client.build())
                        .build()

                apiRestInterfaces = retrofit.create(IRestInterfaces::class.java)

            }
            return apiRestInterfaces
        }
}
