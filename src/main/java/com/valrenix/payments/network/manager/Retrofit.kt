package com.valrenix.payments.network.manager

import android.content.Context
import com.valrenix.payments.base.utils.ContextUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's Retrofit: every request goes to [BASE_URL] with the public API key of [envMode]'s
 * account and the language header of the device (or of the configured locale).
 */
fun retrofit(envMode: EnvMode, publicKey: String, context: Context): Retrofit {
    val language = mapLanguageHeader(ContextUtils.getLocaleLanguageCode(context))
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("public-api-key", publicKey)
                    .header("X-Environment", envMode.name)
                    .header("Accept-Language", language)
                    .build()
            )
        }
        .build()
    return Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
