/*
 * Dagger module wiring the geocoder stack: it builds a GeocoderDataSourceFactory from app-wide
 * services and hands it to one GeocoderRepository. Because the repository provider takes the
 * factory as a parameter, Dagger resolves the factory provider first.
 */
package com.norvevex.mcdonalds.location_ui.di.geocoder

import android.content.Context

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSourceFactory
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_ui.geocoder.GeocoderDataSourceFactoryImp
import com.norvevex.mcdonalds.location_ui.lupap.LupapApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

@Module
class GeocoderModule {

    @Provides
    @Singleton
    fun providesGeocoderRepository(
        factory: GeocoderDataSourceFactory
    ): GeocoderRepository {
        return GeocoderRepository(factory)
    }

    /**
     * Unscoped, so each request gets a new GeocoderDataSourceFactoryImp; the singleton repository
     * asks only once.
     */
    @Provides
    fun providesGeocoderDataSourceFactory(
        @ApplicationContext context: Context,
        lupapApiService: LupapApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
        configurationCache: ConfigurationCache,
        @CoroutineIO coroutineContext: CoroutineContext
    ): GeocoderDataSourceFactory {
        // Binds the interface to its UI-layer implementation; arguments are passed in constructor
        // order, with the coroutine context bound under @CoroutineIO.
        return GeocoderDataSourceFactoryImp(
            context,
            lupapApiService,
            networkStatusChecker,
            analyticsManager,
            configurationCache,
            coroutineContext
        )
    }

}
