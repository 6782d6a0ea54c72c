/*
 * Serves the country list from the configuration cache when it can, and otherwise from the
 * middleware remote source. Saving to the cache is a separate call.
 */
package com.torravio.data.middleware.repository

import arrow.core.Either
import arrow.core.right
import com.torravio.data.middleware.datasource.MiddlewareRemoteDataSource
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_domain.failure.Failure

class CountryRepository internal constructor(
    private val remoteDataSource: MiddlewareRemoteDataSource,
    private val configCache: ConfigurationCache,
) {
    /**
     * Uses the cache only if it is non-empty and forceUpdate is false. For example,
     * forceUpdate=true or an empty cached list goes remote, and the remote result is not written
     * back to the cache here.
     */
    suspend fun getCountryList(forceUpdate: Boolean): Either<Failure, List<Country>> =
        configCache.countryList.takeIf { it.isNotEmpty() && !forceUpdate }?.right()
            ?: remoteDataSource.getCountryList()

    fun saveCountryListInCache(countryList: List<Country>) {
        configCache.countryList = countryList
    }
}
