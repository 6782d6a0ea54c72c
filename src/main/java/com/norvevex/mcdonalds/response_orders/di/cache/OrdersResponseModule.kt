package com.norvevex.mcdonalds.response_orders.di.cache

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.providers.provideXAppSdk
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceHeader
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import dagger.Module
import dagger.Provides
import okhttp3.CacheControl
import okhttp3.Interceptor

/**
 * Headers of the cached orders calls: the orders headers, and the orders cache control written on
 * each response so the client's cache keeps it.
 */
@Module
class OrdersResponseModule {

    @OrdersCacheEcommerceHeader
    @Provides
    fun provideOrdersCacheEcommerceHeadersInterceptor(
        preferences: PreferencesHandler,
        authDatabaseDataSource: AuthDatabaseDataSource,
        @OrdersEcommerceCacheControl cacheControl: CacheControl
    ): Interceptor =
        OrdersEcommerceHeader(preferences, authDatabaseDataSource, provideXAppSdk(), cacheControl)
}
