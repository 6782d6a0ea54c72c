/*
 * Builds the country-list data path: a remote data source over the configuration middleware API is
 * combined with the singleton ConfigurationCache into CountryRepository. Both bindings are
 * unscoped, so each injection creates new instances.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_data.countries.datasource.CountriesRemoteDataSource
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_ui.datasource_impl.CountriesRemoteDataSourceImpl
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationMiddlewareApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import dagger.Module
import dagger.Provides

@Module
class CountriesDataModule {
    
    /**
     * This uses the same middleware-qualified API as the configuration data source, so country
     * requests go through the configuration middleware endpoint and client.
     */
    @Provides
    fun providesCountriesRemoteDataSource(
        @ConfigurationMiddlewareApi
        configurationMiddlewareApi: ConfigMiddlewareApi,
        preferencesHandler: PreferencesHandler,
        networkStatusChecker: NetworkStatusChecker,
        userCacheDataSource: UserCacheDataSource,
        analyticsManager: AnalyticsManager
    ): CountriesRemoteDataSource = CountriesRemoteDataSourceImpl(
        configurationMiddlewareApi,
        preferencesHandler,
        networkStatusChecker,
        userCacheDataSource,
        analyticsManager,
    )
    
    /**
     * The cache passed here is the singleton from ConfigurationDataModule, so this repository and
     * ConfigurationRepository share one cache instance.
     */
    @Provides
    fun provideCountryRepository(
        countriesRemoteDataSource: CountriesRemoteDataSource,
        configCache: ConfigurationCache
    ): CountryRepository = CountryRepository(countriesRemoteDataSource, configCache)
}
