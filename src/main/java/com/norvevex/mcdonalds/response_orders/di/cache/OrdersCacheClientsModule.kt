package com.norvevex.mcdonalds.response_orders.di.cache

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client of the cached orders calls: the orders cache, and the cache header interceptor
 * on the network side so the responses it rewrites are the ones the cache stores.
 */
@Module
class OrdersCacheClientsModule {

    @OrdersCacheEcommerceOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @OrdersCacheEcommerceHeader headers: Interceptor,
        @OrdersEcommerceCache cache: Cache
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(cache)
        .addNetworkInterceptor(headers)
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build()
}
