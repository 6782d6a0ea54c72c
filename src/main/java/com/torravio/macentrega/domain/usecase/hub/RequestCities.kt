/*
 * Asks the repository for the hub's cities for a country, sending the caller's current version.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import arrow.core.left
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.macentrega.domain.usecase.middleware.HubCities
import com.torravio.mcdonalds.core.domain.usecase.UseCase

class RequestCities(private val cityRepository: CityRepository) :
        UseCase<Failure, HubCities>() {
    /**
     * Null by default; `call()` fails with `ErrorMissingParameters` until this is set.
     */
    var version: String? = null
    var country: String = ""

    override fun call(): Either<Failure, HubCities> {
        // `country` is not checked, so an empty country is still sent.
        return this.version?.let {
            cityRepository.requestCities(it, country)
        } ?: Failure.ErrorMissingParameters.left()
    }
}
