/*
 * Wires the configuration data layer: one remote data source per backend API, a remote config
 * service and a shared cache are assembled into ConfigurationRepository. The middleware and
 * ecommerce APIs arrive by qualifier from the two network modules. Only the cache is a singleton,
 * so every repository instance, including CountryRepository, reads and writes the same
 * ConfigurationCache, while the data sources and the remote config service are recreated on each
 * injection.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationEcommerceRemoteDataSource
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationMiddlewareRemoteDataSource
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_ui.datasource_impl.ConfigurationEcommerceRemoteDataSourceImpl
import com.norvevex.mcdonalds.configuration_ui.datasource_impl.ConfigurationMiddlewareRemoteDataSourceImpl
import com.norvevex.mcdonalds.configuration_ui.datasource_impl.RemoteConfigFirebaseService
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationEcommerceApi
import com.norvevex.mcdonalds.configuration_ui.di.annotations.ConfigurationMiddlewareApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigEcommerceApi
import com.norvevex.mcdonalds.configuration_ui.services.ConfigMiddlewareApi
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConfigurationDataModule {
    
    @Provides
    @Singleton
    fun providesConfigurationCache(): ConfigurationCache = ConfigurationCache()
    
    /**
     * Arguments are positional and follow the implementation's constructor, which takes the API
     * first; the ecommerce data source below takes NetworkStatusChecker first.
     */
    @Provides
    fun providesConfigurationMiddlewareDataSource(
        @ConfigurationMiddlewareApi configurationMiddlewareApi: ConfigMiddlewareApi,
        preferencesHandler: PreferencesHandler,
        networkStatusChecker: NetworkStatusChecker,
        userCacheDataSource: UserCacheDataSource,
        analyticsManager: AnalyticsManager
    ): ConfigurationMiddlewareRemoteDataSource = ConfigurationMiddlewareRemoteDataSourceImpl(
        configurationMiddlewareApi,
        preferencesHandler,
        networkStatusChecker,
        userCacheDataSource,
        analyticsManager
    )
    
    /**
     * This needs the same dependencies as the middleware source except UserCacheDataSource, and
     * passes them in a different order.
     */
    @Provides
    fun providesConfigurationEcommerceDataSource(
        @ConfigurationEcommerceApi configurationEcommerceApi: ConfigEcommerceApi,
        networkStatusChecker: NetworkStatusChecker,
        analyticsManager: AnalyticsManager,
        preferencesHandler: PreferencesHandler
    ): ConfigurationEcommerceRemoteDataSource = ConfigurationEcommerceRemoteDataSourceImpl(
        networkStatusChecker,
        configurationEcommerceApi,
        analyticsManager,
        preferencesHandler
    )
    
    /**
     * This binding is unscoped, so each consumer gets a new repository built around the singleton
     * cache.
     */
    @Provides
    fun provideConfigurationRepository(
        configCache: ConfigurationCache,
        middlewareRemoteDataSource: ConfigurationMiddlewareRemoteDataSource,
        configurationEcommerceRemoteDataSource: ConfigurationEcommerceRemoteDataSource,
        remoteConfigService: RemoteConfigService
    ): ConfigurationRepository = ConfigurationRepository(
        configCache,
        middlewareRemoteDataSource,
        configurationEcommerceRemoteDataSource,
        remoteConfigService
    )
    
    /**
     * A new RemoteConfigFirebaseService is created for each repository that requests one.
     */
    @Provides
    fun provideRemoteConfigService(): RemoteConfigService =
        RemoteConfigFirebaseService()
}
