/*
 * Serves the country configuration from the cache when it is present, and otherwise fetches it
 * from the middleware, attaches the remote-config values and caches the result.
 * retrieveCountryConfiguration drives this flow. The private extensions map the remote-config
 * model and write into the shared cacheData, so later calls read what the last successful fetch
 * stored.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.torravio.data.middleware.datasource.RemoteConfigService
import com.torravio.domain.app.CacheData
import com.torravio.domain.failure.Failure
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.RemoteConfig
import com.torravio.domain.middleware.configuration.StyleFarRestaurantAlert
import com.torravio.domain.middleware.configuration.isNotEmpty

class ConfigurationRepository(
    private var cacheData: CacheData,
    private val middlewareRemoteDataSource: MiddlewareRemoteDataSource,
    private val remoteConfigService: RemoteConfigService
) {

    suspend fun retrieveCountryConfiguration(forceUpdate: Boolean = false): Either<Failure, Configuration> {
        val configuration = cacheData.configuration

        // An empty cached configuration counts as a miss and falls through to the remote fetch, as
        // does forceUpdate = true even when the cache is filled.
        return if (!forceUpdate && configuration.isNotEmpty()) configuration.right()
        else {
            // A Left from the middleware passes through untouched: nothing is cached and
            // remoteConfigService.get() is not called.
            middlewareRemoteDataSource.retrieveCountryConfiguration().flatMap { newConfiguration ->
                newConfiguration.copy(
                    remoteConfig = remoteConfigService.get().toRemoteConfig()
                ).saveInCache()
            }
        }
    }

    /**
     * Stores the configuration in the cache and returns it on the right side.
     */
    // The remote config service answers with the newer model; the alert style is kept by name.
    private fun com.norvevex.mcdonalds.configuration_domain.app_config.RemoteConfig.toRemoteConfig() = RemoteConfig(
        styleFarRestaurantAlert = StyleFarRestaurantAlert.entries
            .firstOrNull { it.name == styleFarRestaurantAlert.name } ?: StyleFarRestaurantAlert.DEFAULT
    )

    /**
     * This has the side effect of overwriting cacheData.configuration before the value is wrapped
     * in Right.
     */
    private fun Configuration.saveInCache() = apply {
        cacheData.configuration = this
    }.right()

}
