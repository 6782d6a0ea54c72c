/*
 * Serves the country configuration from a cache first, and goes to the middleware source only when
 * needed. A successful fetch is written into the cache, so later calls without forceUpdate reuse
 * it. A failure leaves the cache unchanged.
 */
package com.norvevex.mcdonalds.configuration_data.configuration

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.isNotEmpty
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.core_domain.failure.Failure

class ConfigurationRepository(
    private var configCache: ConfigurationCache,
    private val middlewareRemoteDataSource: ConfigurationMiddlewareDataSource
) {
    suspend fun retrieveCountryConfiguration(forceUpdate: Boolean = false): Either<Failure, Configuration> {
        val configuration = configCache.configuration
        // The cache is skipped when forceUpdate is true or the cached configuration is empty. For
        // example, forceUpdate=false with a non-empty cache returns at once, with no middleware
        // call.
        return if (!forceUpdate && configuration.isNotEmpty()) {
            configuration.right()
        } else {
            when (val countryConf = middlewareRemoteDataSource.retrieveCountryConfiguration()) {
                is Either.Right -> {
                    // Storing the value before returning it means the next call finds a non-empty
                    // cache.
                    configCache.configuration = countryConf.value
                    countryConf.value.right()
                }
                is Either.Left -> countryConf.value.left()
            }
        }
    }

}
