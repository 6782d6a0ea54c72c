/*
 * Returns the country list from CountryRepository as an Either of Failure or countries, passing
 * forceUpdate straight through with false as the default.
 */
package com.torravio.usecases.configuration

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.errors_commons.models.Failure

class GetCountryListUseCase(private val countryRepository: CountryRepository) {

    suspend operator fun invoke(forceUpdate: Boolean = false): Either<Failure, List<Country>> =
        countryRepository.getCountryList(forceUpdate)
}
