/*
 * Stores a country list in the repository's cache, handing over a new list that holds a copy of
 * each Country.
 */
package com.norvevex.mcdonalds.configuration_usecases.app

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_usecases.BaseUseCase

/**
 * Guarda en caché una copia del listado de países
 */
class SaveCountryListInCacheUseCase(private val countryRepository: CountryRepository) : BaseUseCase() {

    operator fun invoke(countryList : List<Country>) {
        // Because of copy(), the cache holds its own Country objects, so later changes to the
        // caller's instances don't reach the cached ones. map also builds a new list.
        return countryRepository.saveCountryListInCache(countryList.map { it.copy() })
    }
}
