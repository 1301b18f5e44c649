package com.lanlefen.data.repository

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RatrofitClient {

    // Each caller passes the full endpoint URL (ending in "/"); AppRepository posts to "." of it.
    fun getClient(baseUrl: String): AppRepository {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) } // as on Android: answers on the main thread
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppRepository::class.java)
    }
}
