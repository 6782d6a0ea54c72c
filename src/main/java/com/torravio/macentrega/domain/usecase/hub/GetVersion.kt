/*
 * Supplies the locally stored city version, or the current time as a string when none can be read.
 */
package com.torravio.macentrega.domain.usecase.hub

import arrow.core.Either
import arrow.core.right
import com.torravio.macentrega.domain.repository.hub.CityRepository
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import java.util.Calendar

class GetVersion(private val cityRepository: CityRepository) :
        UseCase<Failure, String>() {

    /**
     * Always returns `Right`, because both a failed read and an empty or null value fall back to
     * the timestamp.
     */
    override fun call(): Either<Failure, String> {
        // Falls back to the current timestamp when no stored version is available
        return when (val versionRepo = cityRepository.getVersion()) {
            is arrow.core.Either.Right -> (if (versionRepo.value.isNullOrEmpty()) getTimestamp() else versionRepo.value).right()
            is arrow.core.Either.Left -> getTimestamp().right()
        }
    }

    /**
     * Milliseconds since the epoch as decimal digits.
     */
    private fun getTimestamp() = Calendar.getInstance().timeInMillis.toString()
}
