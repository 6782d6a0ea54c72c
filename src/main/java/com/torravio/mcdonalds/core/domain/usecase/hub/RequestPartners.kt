/*
 * Requests the dealers for one city from CityRepository. cityName must be set before
 * callSuspended, and the repository's result is returned as is.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.hub.DealerItem
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import javax.inject.Inject

class RequestPartners @Inject constructor(
        private val cityRepository: CityRepository
) : UseCase<Failure, List<DealerItem>>() {

    var cityName: String? = null

    override suspend fun callSuspended(): Either<Failure, List<DealerItem>> {
        // A null cityName short-circuits to ErrorMissingParameters without touching the
        // repository.
        return if (cityName == null) {
            Either.Left(Failure.ErrorMissingParameters())
        } else {
            cityRepository.requestPartners(cityName!!)
        }
    }

    /**
     * The synchronous call returns an empty list.
     */
    override fun call(): Either<Failure, List<DealerItem>> {
        return listOf<DealerItem>().right()
    }
}
