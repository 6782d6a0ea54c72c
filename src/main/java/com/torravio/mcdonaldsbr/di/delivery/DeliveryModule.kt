/*
 * Dagger module that builds the delivery object graph. It provides a preferences handler over the
 * application context, an in-memory cart, and a composite cache that combines the cart with the
 * home, restaurant, order and promotion caches. It also provides a remote data source over the
 * ecommerce API and the repository that joins the remote, database, cache and configuration
 * sources. The cart, home cache, composite cache and preferences handler are singletons, so every
 * consumer shares their state. The remote data source and the repository are unscoped, so each
 * injection builds a new one that still reads those shared singletons.
 */
package com.torravio.mcdonaldsbr.di.delivery

import android.content.Context

import com.torravio.data.delivery.DeliveryCacheDataSource
import com.torravio.data.delivery.DeliveryRepository
import com.torravio.data.delivery.EcommerceDataSource
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandler
import com.torravio.mcdonaldsbr.handlers.preferences.DeliveryPreferencesHandlerImpl
import com.torravio.mcdonaldsbr.services.delivery.DeliveryCacheDataSourceImpl
import com.torravio.mcdonaldsbr.services.delivery.DeliveryCartDataSource
import com.torravio.mcdonaldsbr.services.ecommerce.EcommerceApiService
import com.torravio.mcdonaldsbr.services.ecommerce.RestaurantEcommerceDataSourceImp
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.home_domain.ecommerce.cache.EcommerceHomeCacheData
import com.norvevex.mcdonalds.orders_data.datasource.OrderEcommerceDataSource
import com.norvevex.mcdonalds.orders_domain.cache.OrderCacheData
import com.norvevex.mcdonalds.promotions_data.datasource.PromotionsEcommerceDataSource
import com.norvevex.mcdonalds.promotions_domain.cache.PromotionCacheData
import com.norvevex.mcdonalds.restaurants_data.repository.RestaurantEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class DeliveryModule {

    /**
     * Takes the application context, which the singleton handler can hold for the life of the
     * process without keeping any screen alive.
     */
    @Singleton
    @Provides
    fun provideDeliveryPreferencesHandler(
        @ApplicationContext app: Context
    ): DeliveryPreferencesHandler {
        return DeliveryPreferencesHandlerImpl(app)
    }

    /**
     * This is a singleton so that every reader and writer of delivery cache state goes through one
     * object. That object wraps the shared cart and home-cache singletons provided in this module,
     * so all of them see the same data.
     */
    @Singleton
    @Provides
    fun providesDeliveryCacheDataSource(
        deliveryCartDataSource: DeliveryCartDataSource,
        homeCacheData: EcommerceHomeCacheData,
        restaurantCache: RestaurantCache,
        orderCache: OrderCacheData,
        promotionCache: PromotionCacheData
    ): DeliveryCacheDataSource {
        return DeliveryCacheDataSourceImpl(
            deliveryCartDataSource,
            homeCacheData,
            restaurantCache,
            orderCache,
            promotionCache
        )
    }

    /**
     * Each cache is created empty here; a second instance would hide data stored in the first,
     * which is why all are singletons. The categories and restaurant caches are catalog_ui's and
     * restaurants_ui's bindings (CatalogDataModule, RestaurantsDataModule).
     */
    @Singleton
    @Provides
    fun providesEcommerceHomeCacheData() = EcommerceHomeCacheData()

    /**
     * The cart is built with no arguments and scoped as a singleton. The composite cache above and
     * every other injection site therefore see the same cart contents.
     */
    @Singleton
    @Provides
    fun providesDeliveryCartDataSource() = DeliveryCartDataSource()

    /**
     * Each injection gets a new RestaurantEcommerceDataSourceImp exposed as EcommerceDataSource.
     * RestaurantEcommerceModule builds the same class as RestaurantEcommerceDataSource, so the two
     * interfaces are served by separate instances.
     */
    @Provides
    fun providesDeliveryDataSource(
        ecommerceApiService: EcommerceApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager
    ): EcommerceDataSource {
        return RestaurantEcommerceDataSourceImp(
            ecommerceApiService,
            networkStatusChecker,
            analyticsManager
        )
    }

    /**
     * Unscoped, so each injection creates a new repository, and shared state reaches it only
     * through the injected sources. The arguments are passed by position, so their order must
     * match DeliveryRepository's constructor.
     */
    @Provides
    fun providesDeliveryRepository(
        orderEcommerceDataSource: OrderEcommerceDataSource,
        ecommerceDataSource: EcommerceDataSource,
        dbDataSource: EcommerceStateDbDataSource,
        deliveryCacheDataSource: DeliveryCacheDataSource,
        configCache: ConfigurationCache,
        restaurantEcommerce: RestaurantEcommerceDataSource,
        promotionsEcommerce: PromotionsEcommerceDataSource,
        restaurantDbDataSource: RestaurantEcommerceDbDataSource
    ): DeliveryRepository {
        return DeliveryRepository(
            orderEcommerceDataSource,
            ecommerceDataSource,
            dbDataSource,
            deliveryCacheDataSource,
            configCache,
            restaurantEcommerce,
            promotionsEcommerce,
            restaurantDbDataSource
        )
    }
}
