/*
 * Use case that passes the country list request to CountryRepository and returns its Either of
 * Failure or countries unchanged.
 */
package com.norvevex.mcdonalds.configuration_usecases.app

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.errors_commons.models.Failure

class GetCountryListUseCase(private val countryRepository: CountryRepository) {

    /**
     * forceUpdate defaults to false and is passed on as given.
     */
    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, List<Country>> {
        return countryRepository.getCountryList(forceUpdate)
    }
}
