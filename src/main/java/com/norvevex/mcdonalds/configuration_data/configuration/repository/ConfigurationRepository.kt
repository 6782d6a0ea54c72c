/*
 * Serves two configurations through a shared ConfigurationCache: the country configuration from
 * the middleware source and the e-commerce configuration from the e-commerce API. Each getter
 * returns the cached value unless forceUpdate is set or nothing usable is cached. A successful
 * fetch is written to the cache, while a failure is returned with the cache left untouched. The
 * e-commerce fetch takes its URL from the cached country configuration, so that configuration
 * should be loaded first.
 */
package com.norvevex.mcdonalds.configuration_data.configuration.repository

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationEcommerceRemoteDataSource
import com.norvevex.mcdonalds.configuration_data.configuration.datasource.ConfigurationMiddlewareRemoteDataSource
import com.norvevex.mcdonalds.configuration_data.remote.RemoteConfigService
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.isNotEmpty
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.countries.country.CountryEcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.errors_commons.models.Failure

class ConfigurationRepository(
    private var configCache: ConfigurationCache,
    private val middlewareRemoteDataSource: ConfigurationMiddlewareRemoteDataSource,
    private val configEcommerceRemoteDataSource: ConfigurationEcommerceRemoteDataSource,
    private val remoteConfigService: RemoteConfigService
) {

    /**
     * The getter is re-read on each access, so it always follows the country configuration
     * currently in the cache.
     */
    private val ecommerceApiUrl: String
        get() = configCache.configuration.countryConfiguration.ecommerceApiUrl

    /**
     * Retrieve country configuration from cache, or from middleware remote data source
     * when forced or empty, and it returns the configuration param wrapped by either.
     */
    suspend fun retrieveCountryConfiguration(forceUpdate: Boolean = false): Either<Failure, Configuration> {
        val configuration = configCache.configuration
        // An empty cached configuration triggers a remote fetch even when forceUpdate is false.
        if (forceUpdate.not() && configuration.isNotEmpty())
            return Either.Right(configuration)

        return middlewareRemoteDataSource.retrieveCountryConfiguration()
            .map { data ->
                configCache.countryEcommerceConfiguration =
                    CountryEcommerceConfiguration(
                        mopActive = data.mopActive.orFalse(),
                        dlvHubActive = data.dlvHubActive.orFalse(),
                        dlvActive = data.dlvActive.orFalse(),
                        ecommerceActive = data.isEcommerceActive()
                    )
                // Both cache writes happen only inside map, so they run only on Right. A Left
                // leaves the derived flags and the configuration exactly as they were.
                configCache.configuration = data
                data
            }
    }

    fun clearEcommerceConfiguration() {
        configCache.clearEcommerceConfiguration()
    }

    suspend fun getEcommerceConfiguration(forceUpdate: Boolean = false): Either<Failure, EcommerceConfiguration> {
        val hasEcommerceConfiguration = configCache.ecommerceConfiguration

        // A null entry, for example after clearEcommerceConfiguration, always leads to a remote
        // fetch.
        if (hasEcommerceConfiguration != null && forceUpdate.not()) {
            return Either.Right(hasEcommerceConfiguration)
        }

        return configEcommerceRemoteDataSource.getConfiguration(ecommerceApiUrl).map {
            // Both the cached copy and the returned value carry the remote config values.
            val ecommerceConfiguration = it.copy(
                remoteConfig = remoteConfigService.get()
            )
            configCache.ecommerceConfiguration = ecommerceConfiguration
            ecommerceConfiguration
        }
    }

    /**
     * E-commerce counts as active if any flag is true, and null flags count as false. For example,
     * mopActive null, dlvActive true and dlvHubActive false gives true.
     */
    private fun Configuration.isEcommerceActive() =
        mopActive.orFalse() || dlvActive.orFalse() || dlvHubActive.orFalse()
}
