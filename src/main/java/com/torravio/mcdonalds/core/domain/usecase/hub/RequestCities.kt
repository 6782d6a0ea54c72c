/*
 * Asks CityRepository for a country's cities against a known version, returning HubCities.
 * GetCities compares the version carried in HubCities with the one it sent.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.hub.HubCities
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import javax.inject.Inject

class RequestCities @Inject constructor(
        private val cityRepository: CityRepository
) : UseCase<Failure, HubCities>() {

    var version: String? = null
    var country: String = ""

    override suspend fun callSuspended(): Either<Failure, HubCities> {
        // Without a version no request is made and ErrorMissingParameters is returned; country has
        // no such check and may stay empty.
        return if (version == null) {
            Either.Left(Failure.ErrorMissingParameters())
        } else {
            cityRepository.requestCities(version!!, country)
        }
    }

    override fun call(): Either<Failure, HubCities> {
        return HubCities(emptyList(), "").right()
    }
}
