/*
 * Records the city-list version in CityRepository. GetCities calls it only after a successful
 * save, so the version is written after the list it describes.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import javax.inject.Inject

class SetVersion @Inject constructor(
        private val cityRepository: CityRepository
) : UseCase<Failure, Boolean>() {

    var version: String? = null

    override suspend fun callSuspended(): Either<Failure, Boolean> {
        // With version unset it returns ErrorMissingParameters and writes nothing.
        return if (version == null) {
            Either.Left(Failure.ErrorMissingParameters())
        } else {
            cityRepository.setVersion(version!!)
        }
    }

    override fun call(): Either<Failure, Boolean> {
        return true.right()
    }
}
