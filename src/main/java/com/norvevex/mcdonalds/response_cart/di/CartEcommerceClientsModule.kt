package com.norvevex.mcdonalds.response_cart.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client of the cart calls: the cart header interceptor and 60-second read and connect
 * timeouts.
 */
@Module
class CartEcommerceClientsModule {

    @CartEcommerceOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@CartHeaderEcommerce headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
}
