/*
 * Reads the stored cities for `country` from the repository.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.mcdonalds.core.domain.usecase.UseCase

class LoadCities(private val cityRepository: CityRepository) :
        UseCase<Failure, List<CityItem>>() {
    /**
     * Must be set before `call()`; it defaults to empty and nothing here rejects that.
     */
    var country: String = ""

    override fun call(): Either<Failure, List<CityItem>> {
        // Returns the repository's `Either` unchanged, failures included.
        return cityRepository.loadCities(country)
    }
}
