/*
 * Stores a list of cities for a country through the repository.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import arrow.core.left
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.mcdonalds.core.domain.usecase.UseCase

class SaveCities(private val cityRepository: CityRepository) :
        UseCase<Failure, Boolean>() {
    /**
     * Null means missing, which gives `ErrorMissingParameters`; an empty list is not null and is
     * still saved.
     */
    var cities: List<CityItem>? = null
    var country: String = ""

    override fun call(): Either<Failure, Boolean> {
        // `country` defaults to empty and is used as is.
        return this.cities?.let {
            cityRepository.saveCities(it, country)
        } ?: Failure.ErrorMissingParameters.left()
    }
}
