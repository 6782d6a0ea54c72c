/*
 * Tells Dagger how to build the catalog data stack. provideCatalogApiDataSource wraps the
 * @ApiCatalog-qualified CatalogApiService in CatalogApiDataSourceImp. provideCatalogRepository
 * takes that CatalogApiDataSource as its remote source, together with the configuration cache and
 * three product and section cache data sources. Neither method is scoped, so each injection
 * creates new instances.
 */
package com.torravio.mcdonaldsbr.di.delivery

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.catalog_data.CatalogRepository
import com.norvevex.mcdonalds.catalog_data.api.ecommerce.CatalogApiDataSource
import com.norvevex.mcdonalds.catalog_data.cache.EcommerceProductCacheDataSource
import com.norvevex.mcdonalds.catalog_data.cache.LoyaltyProductCacheDataSource
import com.norvevex.mcdonalds.catalog_data.cache.SectionCatalogCacheDataSource
import com.norvevex.mcdonalds.catalog_ui.api.services.CatalogApiService
import com.norvevex.mcdonalds.catalog_ui.datasource_impl.api.CatalogApiDataSourceImp
import com.norvevex.mcdonalds.catalog_ui.di.annotations.ApiCatalog
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_domain.feature.FeatureFlags

import dagger.Module
import dagger.Provides

@Module
class CatalogModule {

    @Provides
    fun provideCatalogApiDataSource(
        @ApiCatalog apiService: CatalogApiService,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
        featureFlags: FeatureFlags
    ): CatalogApiDataSource {
        return CatalogApiDataSourceImp(
            apiService = apiService,
            networkStatusChecker = networkStatusChecker,
            analyticsManager = analyticsManager,
            featureFlags = featureFlags
        )
    }

    @Provides
    fun provideCatalogRepository(
        remoteDataSource: CatalogApiDataSource,
        configCache: ConfigurationCache,
        productCacheDataSource: EcommerceProductCacheDataSource,
        cacheDataSource: SectionCatalogCacheDataSource,
        loyaltyProductCacheDataSource: LoyaltyProductCacheDataSource
    ): CatalogRepository = CatalogRepository(
        remoteDataSource = remoteDataSource,
        configCache = configCache,
        productCacheDataSource = productCacheDataSource,
        cacheDataSource = cacheDataSource,
        loyaltyProductCacheDataSource = loyaltyProductCacheDataSource
    )
}
