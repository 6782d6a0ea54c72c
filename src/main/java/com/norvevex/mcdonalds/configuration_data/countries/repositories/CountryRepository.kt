/*
 * Serves the country list from the shared ConfigurationCache when it holds entries, and otherwise
 * fetches it remotely and writes a successful result back into the cache.
 */
package com.norvevex.mcdonalds.configuration_data.countries.repositories

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.configuration_data.countries.datasource.CountriesRemoteDataSource
import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.errors_commons.models.Failure

class CountryRepository (
    private val remoteDataSource: CountriesRemoteDataSource,
    private val configCache: ConfigurationCache
) {

    suspend fun getCountryList(forceUpdate: Boolean): Either<Failure, List<Country>> {
        val cachedCountries = configCache.countryList

        // An empty cached list counts as missing and always triggers a fetch; forceUpdate skips
        // even a filled cache.
        if (cachedCountries.isNotEmpty() && !forceUpdate) {
            return cachedCountries.right()
        }

        val countries = remoteDataSource.getCountryList()

        // map runs only on Right, so a Failure leaves the cache untouched and is returned
        // unchanged.
        countries.map {
            saveCountryListInCache(it)
        }

        return countries
    }

    fun saveCountryListInCache(countryList: List<Country>) {
        configCache.countryList = countryList
    }
}
