package com.norvevex.mcdonalds.response_orders.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client of the orders calls: the orders header interceptor and 60-second read and
 * connect timeouts.
 */
@Module
class OrdersEcommerceClientsModule {

    @OrdersEcommerceOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(@OrdersEcommerceHeader headers: Interceptor): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headers)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()
}
