/*
 * Chooses the geocoding backend for a GeocoderType. The factory holds every dependency that either
 * backend might need, and it hands each new data source only its own subset. The Android source
 * gets the context and the injected IO coroutine context, while the Lupap source gets the API
 * service, network checker, analytics manager and configuration cache.
 */
package com.norvevex.mcdonalds.location_ui.geocoder

import android.content.Context

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSource
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderDataSourceFactory
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderType
import com.norvevex.mcdonalds.location_ui.lupap.LupapApiService

import kotlin.coroutines.CoroutineContext

class GeocoderDataSourceFactoryImp(
    val context: Context,
    val lupapApiService: LupapApiService,
    val networkStatusChecker: NetworkStatusChecker,
    val analyticsManager: AnalyticsManager,
    val configurationCache: ConfigurationCache,
    @CoroutineIO val coroutineContext: CoroutineContext
) : GeocoderDataSourceFactory {

    /**
     * Each call builds a new instance. The when has no else branch, so every GeocoderType needs
     * its own branch here or the code does not compile.
     */
    override fun create(type: GeocoderType): GeocoderDataSource {
        return when (type) {
            GeocoderType.Android -> AndroidGeocoderDataSourceImp(context, coroutineContext)
            GeocoderType.Lupap -> LupapGeocoderDataSourceImp(
                lupapApiService = lupapApiService,
                networkStatusChecker = networkStatusChecker,
                analyticsManager = analyticsManager,
                configurationCache = configurationCache,
            )
        }
    }
}
