/*
 * Asks the repository for the dealers of one city, named by `cityName`.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import arrow.core.left
import com.torravio.macentrega.domain.exception.Failure
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.mcdonalds.core.domain.usecase.UseCase

class RequestPartners(private val cityRepository: CityRepository) :
        UseCase<Failure, List<DealerItem>>() {
    /**
     * Must be set before `call()`, otherwise `call()` returns `ErrorMissingParameters` without
     * touching the repository.
     */
    var cityName: String? = null

    override fun call(): Either<Failure, List<DealerItem>> {
        // An empty string is not null, so it is passed on to the repository.
        return this.cityName?.let {
            cityRepository.requestPartners(it)
        } ?: Failure.ErrorMissingParameters.left()
    }
}
