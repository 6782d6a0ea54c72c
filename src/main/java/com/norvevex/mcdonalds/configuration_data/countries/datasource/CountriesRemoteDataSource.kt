/*
 * Declares a suspending fetch of the country list that yields either a Failure or the list of
 * Country values.
 */
package com.norvevex.mcdonalds.configuration_data.countries.datasource

import arrow.core.Either
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.errors_commons.models.Failure

interface CountriesRemoteDataSource {
    suspend fun getCountryList(): Either<Failure, List<Country>>
}
