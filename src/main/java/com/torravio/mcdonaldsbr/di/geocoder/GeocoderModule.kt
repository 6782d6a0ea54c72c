/*
 * Hilt module in the singleton component that wires geocoding: a GeocoderRepository is built from
 * a GeocoderDataSourceFactory, and that factory is a GeocoderDataSourceFactoryImp assembled from
 * the application context, the Lupap API service, the network status checker, analytics, the
 * configuration cache and the IO coroutine context.
 */
package com.torravio.mcdonaldsbr.di.geocoder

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
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
class GeocoderModule {
    /**
     * Singleton-scoped, so the factory is requested once, when the repository is first needed, and
     * this repository is reused afterwards.
     */
    @Provides
    @Singleton
    fun providesGeocoderRepository(
        factory: GeocoderDataSourceFactory
    ): GeocoderRepository {
        return GeocoderRepository(factory)
    }

    /**
     * Unscoped: every injection point asking for the factory gets a new instance; the arguments
     * are passed by name, so their order against the constructor parameters does not matter.
     */
    @Provides
     fun providesGeocoderDataSourceFactory(
        @ApplicationContext context: Context,
        lupapApiService: LupapApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
        configurationCache: ConfigurationCache,
        @CoroutineIO coroutineContext: CoroutineContext
    ): GeocoderDataSourceFactory = GeocoderDataSourceFactoryImp(
        context = context,
        lupapApiService = lupapApiService,
        networkStatusChecker = networkStatusChecker,
        analyticsManager = analyticsManager,
        configurationCache = configurationCache,
        coroutineContext = coroutineContext
    )
}
