/*
 * Dagger module that builds the order data layer: a remote data source, an in-memory cache holder
 * with its data source, and a repository that combines them with cart, configuration and
 * ecommerce-state sources. Only OrderCacheData is scoped as a singleton; every other provider here
 * is unscoped and builds a new object per injection. Because each of those objects wraps the same
 * OrderCacheData instance, cached order state is shared across them. The remote source takes two
 * API clients whose qualifier annotations must match the bindings that supply them.
 */
package com.norvevex.mcdonalds.orders_ui.di

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.orders_data.cache.OrderCacheDataSource
import com.norvevex.mcdonalds.orders_data.datasource.OrderRemoteEcommerceDataSource
import com.norvevex.mcdonalds.orders_data.repository.OrderEcommerceRepository
import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData
import com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat.OrderCacheDataSourceImpl
import com.norvevex.mcdonalds.orders_ui.datasource_impl.repeat.OrderRemoteEcommerceDataSourceImpl
import com.norvevex.mcdonalds.orders_ui.services.OrdersCacheEcommerceApi
import com.norvevex.mcdonalds.orders_ui.services.OrdersEcommerceApi
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class OrdersDataModule {
    /**
     * Unscoped, so each injection point gets its own OrderRemoteEcommerceDataSourceImpl. If the
     * two qualifier annotations do not match the bindings for the API clients, Dagger fails to
     * resolve the graph at compile time.
     */
    @Provides
    fun provideRepeatOrderDataSource(
        currentActivityProvider: CurrentActivityProvider,
        @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersEcommerceApi ordersEcommerceApi: OrdersEcommerceApi,
        @com.norvevex.mcdonalds.orders_ui.di.annotations.OrdersCacheEcommerceApi ordersCacheEcommerceApi: OrdersCacheEcommerceApi,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
        preferences: PreferencesHandler,
    ): OrderRemoteEcommerceDataSource = OrderRemoteEcommerceDataSourceImpl(
        currentActivityProvider,
        ordersEcommerceApi,
        ordersCacheEcommerceApi,
        networkStatusChecker,
        analyticsManager,
        preferences,
    )

    /**
     * Singleton scope gives one OrderCacheData per component, so every cache data source built
     * below sees the same contents. Without the scope, each data source would hold a separate
     * cache.
     */
    @Provides
    @Singleton
    fun providesOrderCacheData(): OrderCacheData {
        return OrderCacheData()
    }

    /**
     * Builds a new wrapper on each injection, but every wrapper reads and writes the shared
     * singleton OrderCacheData.
     */
    @Provides
    fun providesOrderCacheDataSource(
        cacheData: OrderCacheData,
    ): OrderCacheDataSource {
        return OrderCacheDataSourceImpl(cacheData)
    }

    /**
     * The return type is inferred as the concrete OrderEcommerceRepository, so consumers such as
     * the use case providers inject that class directly. The argument order follows its
     * constructor.
     */
    @Provides
    fun providesOrderEcommerceRepository(
        orderCacheDataSource: OrderCacheDataSource,
        orderRemoteEcommerceDataSource: OrderRemoteEcommerceDataSource,
        cartEcommerceCacheDataSource: CartEcommerceCacheDataSource,
        configCache: ConfigurationCache,
        dbDataSource: EcommerceStateDbDataSource,
    ) = OrderEcommerceRepository(
        orderCacheDataSource,
        orderRemoteEcommerceDataSource,
        cartEcommerceCacheDataSource,
        configCache,
        dbDataSource,
    )
}
