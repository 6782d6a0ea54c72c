/*
 * Stores a city list under a country through CityRepository and passes back the repository's
 * Boolean result. The caller sets both fields before callSuspended.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.domain.hub.CityItem
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import javax.inject.Inject

class SaveCities @Inject constructor(
        private val cityRepository: CityRepository
) : UseCase<Failure, Boolean>() {

    var cities: List<CityItem>? = null
    var country: String = ""

    override suspend fun callSuspended(): Either<Failure, Boolean> {
        // A null list gives ErrorMissingParameters, but an empty list is still saved.
        return if (cities == null) {
            Either.Left(Failure.ErrorMissingParameters())
        } else {
            cityRepository.saveCities(cities!!, country)
        }
    }

    /**
     * The synchronous call saves nothing and reports true.
     */
    override fun call(): Either<Failure, Boolean> = true.right()

}
