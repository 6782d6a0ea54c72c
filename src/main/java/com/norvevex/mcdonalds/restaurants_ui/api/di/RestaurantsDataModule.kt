/*
 * Dagger graph for restaurant data: it assembles the in-memory cache, a database-backed e-commerce
 * store, two remote sources over separately qualified Retrofit services, and the two repositories
 * built on them. Only the RestaurantCache and the preferences handler are singletons; every other
 * provider builds a new object per injection, so data sources and repositories share state only
 * through those singletons and the database and data store they are handed. Data flows from the
 * qualified services into the remote data sources, and from those plus the cache and database
 * sources into the repositories.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.di

import android.content.Context
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantCacheDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantEcommerceDbDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.datasource.RestaurantRemoteEcommerceDataSource
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository
import com.norvevex.mcdonalds.restaurants_domain.cache.RestaurantCache
import com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl.RestaurantCacheDataSourceImpl
import com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl.RestaurantEcommerceDbDataSourceImpl
import com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl.RestaurantRemoteDataSourceImpl
import com.norvevex.mcdonalds.restaurants_ui.api.datasource_impl.RestaurantRemoteEcommerceDataSourceImpl
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.ApiRestaurantEcommerce
import com.norvevex.mcdonalds.restaurants_ui.api.di.annotations.ApiRestaurants
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandlerImpl
import com.norvevex.mcdonalds.restaurants_ui.api.services.ApiEcommerceRestaurantsService
import com.norvevex.mcdonalds.restaurants_ui.api.services.ApiRestaurantsService
import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
class RestaurantsDataModule {
    /**
     * Single cache instance for the component; the data source below is rebuilt per injection but
     * always wraps this one object, so anything stored in it is visible to every wrapper.
     */
    @Provides
    @Singleton
    fun providesRestaurantCache(): RestaurantCache = RestaurantCache()

    @Provides
    fun provideRestaurantCacheDataSource(restaurantCacheData: RestaurantCache): RestaurantCacheDataSource =
        RestaurantCacheDataSourceImpl(restaurantCacheData)

    /**
     * Hands over only the delivery-state DAO rather than the whole AppDatabase, and passes the
     * coroutine context bound to the CoroutineIO qualifier under the parameter name scope.
     */
    @Provides
    fun providesRestaurantEcommerceDbDataSourceImpl(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        dataStore: EcommerceStateDataStore,
        @CoroutineIO scope: CoroutineContext,
        analyticsManager: AnalyticsManager,
    ): RestaurantEcommerceDbDataSource {
        return RestaurantEcommerceDbDataSourceImpl(
            context,
            appDatabase.deliveryStateDao(),
            dataStore,
            scope,
            analyticsManager,
        )
    }

    /**
     * The ApiRestaurants qualifier selects the service built on the restaurants endpoint and
     * header-stamping client; without it Dagger could not resolve ApiRestaurantsService, since the
     * network module binds that service only under this qualifier.
     */
    @Provides
    fun provideRestaurantRemoteDataSource(
        @ApiRestaurants apiService: ApiRestaurantsService,
        preferencesHandler: PreferencesHandler,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
    ): RestaurantRemoteDataSource {
        return RestaurantRemoteDataSourceImpl(
            apiService,
            preferencesHandler,
            networkStatusChecker,
            analyticsManager,
        )
    }

    /**
     * Uses the e-commerce service, which runs on the e-commerce endpoint and client rather than
     * the restaurants ones, and unlike the plain remote source takes no preferences handler.
     */
    @Provides
    fun provideRestaurantEcommerceRemoteDataSource(
        @ApiRestaurantEcommerce restaurantApiEcommerceService: ApiEcommerceRestaurantsService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
    ): RestaurantRemoteEcommerceDataSource {
        return RestaurantRemoteEcommerceDataSourceImpl(
            restaurantApiEcommerceService,
            networkStatusChecker,
            analyticsManager,
        )
    }

    /**
     * Combines five sources: remote e-commerce calls, the in-memory cache, the shared e-commerce
     * state store, the restaurant delivery-state database source and the configuration cache;
     * arguments are positional, so their order must match the repository constructor.
     */
    @Provides
    fun provideRestaurantEcommerceRepository(
        remoteDataSource: RestaurantRemoteEcommerceDataSource,
        restaurantCacheDataSource: RestaurantCacheDataSource,
        dbDataSource: EcommerceStateDbDataSource,
        restaurantDbDataSource: RestaurantEcommerceDbDataSource,
        configCache: ConfigurationCache,
    ): RestaurantEcommerceRepository =
        RestaurantEcommerceRepository(
            remoteDataSource,
            restaurantCacheDataSource,
            dbDataSource,
            restaurantDbDataSource,
            configCache,
        )

    /**
     * The plain repository depends only on the remote source, with no cache or database behind it.
     */
    @Provides
    fun provideRestaurantRepository(restaurantRemoteDataSource: RestaurantRemoteDataSource): RestaurantRepository =
        RestaurantRepository(restaurantRemoteDataSource)

    /**
     * Singleton so one handler built on the application context serves every consumer instead of
     * separate handlers over the same preferences.
     */
    @Provides
    @Singleton
    fun providesRestaurantsPreferencesHandler(
        @ApplicationContext app: Context,
    ): RestaurantPreferencesHandler {
        return RestaurantPreferencesHandlerImpl(app)
    }
}
