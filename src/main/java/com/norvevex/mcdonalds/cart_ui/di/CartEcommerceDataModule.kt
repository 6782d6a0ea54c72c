/*
 * Wires the cart's data layer for Dagger. It provides one shared CartEcommerceCacheData, a cache
 * data source that wraps it together with MainHeaderCacheData, a remote data source built on the
 * qualified API service, and two repositories built on top of them. Only the cache data holder is
 * @Singleton. Every other provider runs again on each injection, so each new data source or
 * repository wraps the same cache object. Both repositories receive a
 * CartEcommerceCacheDataSource, so cart pricing and promotions share one cart cache object.
 */
package com.norvevex.mcdonalds.cart_ui.di

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.cart_data.cache.CartEcommerceCacheDataSource
import com.norvevex.mcdonalds.cart_data.datasource.CartRemoteEcommerceDataSource
import com.norvevex.mcdonalds.cart_data.repository.CartEcommerceRepository
import com.norvevex.mcdonalds.cart_data.repository.CartPromotionsRepository
import com.norvevex.mcdonalds.cart_domain.cache.CartEcommerceCacheData
import com.norvevex.mcdonalds.cart_ui.datasource_impl.CartEcommerceCacheDataSourceImpl
import com.norvevex.mcdonalds.cart_ui.datasource_impl.CartRemoteEcommerceDataSourceImpl
import com.norvevex.mcdonalds.cart_ui.di.annotations.CartEcommerceApiAnnotation
import com.norvevex.mcdonalds.cart_ui.services.CartEcommerceApiService
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.home_domain.header.MainHeaderCacheData
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsCacheDataSource
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsRemoteEcommerceDataSource
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * No Kotlin code calls these providers; only Dagger's generated code does.
 */
@Suppress("unused")
@Module
class CartEcommerceDataModule {

    /**
     * Singleton scope is what makes the cache shared: if it were unscoped, each cache data source
     * below would get its own new holder.
     */
    @Provides @Singleton
    fun providesCartEcommerceCacheData() = CartEcommerceCacheData()

    @Provides
    fun providesCartEcommerceCacheDataSource(
        cartEcommerceCacheData: CartEcommerceCacheData,
        mainHeaderCacheData: MainHeaderCacheData,
    ): CartEcommerceCacheDataSource =
        CartEcommerceCacheDataSourceImpl(
            cartEcommerceCacheData,
            mainHeaderCacheData
        )

    /**
     * The qualifier here must match the one on provideApiEcommerce, or Dagger finds no binding for
     * CartEcommerceApiService.
     */
    @Provides
    fun providesCartEcommerceDataSource(
        @CartEcommerceApiAnnotation
        cartEcommerceApiService: CartEcommerceApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
    ): CartRemoteEcommerceDataSource =
        CartRemoteEcommerceDataSourceImpl(
            cartEcommerceApiService,
            networkStatusChecker,
            analyticsManager
        )

    /**
     * Unscoped, so each injection point gets its own repository instance over the shared cache.
     */
    @Provides
    fun provideCartEcommerceRepository(
        configCache: ConfigurationCache,
        cartRemoteEcommerceDataSource: CartRemoteEcommerceDataSource,
        cartEcommerceCacheDataSource: CartEcommerceCacheDataSource,
    ) = CartEcommerceRepository(
        configCache,
        cartRemoteEcommerceDataSource,
        cartEcommerceCacheDataSource,
    )

    /**
     * Also unscoped, and it takes the same kind of cache data source as the cart repository, so
     * both see one cache holder.
     */
    @Provides
    fun provideCartPromotionsRepository(
        promotionsCacheDataSource: PromotionsCacheDataSource,
        dbDataSource: EcommerceStateDbDataSource,
        cartEcommerceCacheDataSource: CartEcommerceCacheDataSource,
        configCache: ConfigurationCache,
        promotionsDataSource: PromotionsRemoteEcommerceDataSource,
    ) = CartPromotionsRepository(
        promotionsCacheDataSource,
        dbDataSource,
        cartEcommerceCacheDataSource,
        configCache,
        promotionsDataSource,
    )
}
