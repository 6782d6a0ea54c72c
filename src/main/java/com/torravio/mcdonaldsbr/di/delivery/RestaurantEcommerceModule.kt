/*
 * Dagger module that exposes the ecommerce remote data source under the restaurants layer's
 * RestaurantEcommerceDataSource interface. It wraps that source, together with the configuration
 * cache, in a RestaurantEcommerceRepository. Both bindings are unscoped, so every injection builds
 * fresh instances.
 */
package com.torravio.mcdonaldsbr.di.delivery

import com.torravio.mcdonaldsbr.services.ecommerce.EcommerceApiService
import com.torravio.mcdonaldsbr.services.ecommerce.RestaurantEcommerceDataSourceImp
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.restaurants_data.repository.RestaurantEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.RestaurantEcommerceRepository

import dagger.Module
import dagger.Provides

@Module
class RestaurantEcommerceModule {

    /**
     * DeliveryModule binds this same class as EcommerceDataSource, but this binding creates a
     * separate instance, so the two share no in-object state.
     */
    @Provides
    fun provideRestaurantRemoteDataSource(
        ecommerceApiService: EcommerceApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager
    ): RestaurantEcommerceDataSource =
        RestaurantEcommerceDataSourceImp(
            ecommerceApiService,
            networkStatusChecker,
            analyticsManager
        )

    @Provides
    fun provideRestaurantEcommerceRepository(
        remoteDataSource: RestaurantEcommerceDataSource,
        configCache: ConfigurationCache
    ): RestaurantEcommerceRepository =
        RestaurantEcommerceRepository(
            remoteDataSource, configCache
        )

}
