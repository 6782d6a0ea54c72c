/*
 * Use case that stores a list of countries in the country repository's cache.
 */
package com.torravio.usecases.configuration

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

class SaveCountryListInCacheUseCase(
    private val countryRepository: CountryRepository,
) : BaseUseCase() {

    operator fun invoke(countryList: List<Country>) {
        // Each Country is copied first, so the cache holds new top-level instances rather than the
        // caller's own objects.
        countryRepository.saveCountryListInCache(countryList.map { it.copy() })
    }
}
