/*
 * Hilt module that provides the orders HTTP cache: a directory under the app cache dir, wrapped in
 * an OkHttp Cache limited to 50 MiB.
 */
package com.norvevex.mcdonalds.response_orders.di.cache

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Singleton

import okhttp3.Cache

@Module
class OrdersCacheModule {

    /**
     * 52,428,800 bytes, the most the cache may hold.
     */
    private val CACHE_SIZE = 50 * 1024 * 1024L

    @Provides
    @OrdersEcommerceCacheFile
    fun providesOrdersCacheFile(@ApplicationContext context: Context): File {
        return File(context.applicationContext.cacheDir, "orders_cache")
    }

    /**
     * Singleton scope makes the component hand out one Cache over that directory.
     */
    @Provides
    @Singleton
    @OrdersEcommerceCache
    fun providesOrdersCache(@OrdersEcommerceCacheFile orderCacheFile: File): Cache =
        Cache(orderCacheFile, CACHE_SIZE)
}
