/*
 * Creates the geocoder data source that matches a requested GeocoderType. The factory holds the
 * dependencies of both implementations. It gives only the Android context to the Android variant,
 * and the API service, network checker, analytics manager and configuration cache to the Lupap
 * variant.
 */
package com.torravio.mcdonaldsbr.services.geocoder

import android.content.Context
import com.torravio.data.geocoder.GeocoderDataSource
import com.torravio.data.geocoder.GeocoderDataSourceFactory
import com.torravio.data.geocoder.GeocoderType
import com.torravio.mcdonaldsbr.services.lupap.LupapApiService
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker

class GeocoderDataSourceFactoryImp(
    val context: Context,
    val lupapApiService: LupapApiService,
    val networkStatusChecker: NetworkStatusChecker,
    val analyticsManager: AnalyticsManager,
    val configurationCache: ConfigurationCache
) : GeocoderDataSourceFactory {

    /**
     * The when has no else branch, so adding a new GeocoderType stops compilation until a branch
     * is added here. Every call builds a new instance.
     */
    override fun create(type: GeocoderType): GeocoderDataSource {
        return when (type) {
            GeocoderType.Android -> AndroidGeocoderDataSourceImp(context)
            GeocoderType.Lupap -> LupapGeocoderDataSourceImp(
                lupapApiService,
                networkStatusChecker,
                analyticsManager,
                configurationCache
            )
        }
    }

}
