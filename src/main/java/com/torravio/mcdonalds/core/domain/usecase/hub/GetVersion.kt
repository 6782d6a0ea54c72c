/*
 * Reads the stored city-list version from CityRepository, so callSuspended always returns Right.
 * When the repository fails or returns an empty string, it falls back to the current time in
 * milliseconds as a string.
 */
package com.torravio.mcdonalds.core.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.hub.CityRepository
import java.util.Calendar
import javax.inject.Inject

class GetVersion @Inject constructor(
        private val cityRepository: CityRepository
) : UseCase<Failure, String>() {

    override suspend fun callSuspended(): Either<Failure, String> {
        return when (val result = cityRepository.getVersion()) {
            is Either.Right -> {
                val version = result.value
                (if (version.isEmpty()) getTimestamp() else version).right()
            }
            is Either.Left -> getTimestamp().right()
        }
    }

    private fun getTimestamp(): String = Calendar.getInstance().timeInMillis.toString()

    /**
     * The synchronous call skips the repository and returns an empty string.
     */
    override fun call(): Either<Failure, String> = "".right()
}
