/*
 * Returns the cities CityRepository has stored for the country set in the country field before
 * callSuspended. The repository's Either, including any Left, is passed through unchanged.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.hub.CityItem
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import javax.inject.Inject

class LoadCities @Inject constructor(
        private val cityRepository: CityRepository
) : UseCase<Failure, List<CityItem>>() {

    var country: String = ""

    override suspend fun callSuspended(): Either<Failure, List<CityItem>> {
        return cityRepository.loadCities(country)
    }

    /**
     * The synchronous call returns an empty list without reading the repository.
     */
    override fun call(): Either<Failure, List<CityItem>> {
        return emptyList<CityItem>().right()
    }
}
