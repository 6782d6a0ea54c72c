/*
 * Stores the city version through the repository.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import arrow.core.left
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.mcdonalds.core.domain.usecase.UseCase

class SetVersion(private val cityRepository: CityRepository) :
        UseCase<Failure, Boolean>() {
    /**
     * `GetCities` sets this only after its cities were saved.
     */
    var version: String? = null

    override fun call(): Either<Failure, Boolean> {
        // When `version` is null the repository is not called and the result is
        // `ErrorMissingParameters`.
        return this.version?.let {
            cityRepository.setVersion(it)
        } ?: Failure.ErrorMissingParameters.left()
    }
}
