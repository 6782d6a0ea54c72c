/*
 * Use case that geocodes free text into a point and passes the geocoder's Either result through.
 */
package com.torravio.usecases.delivery.address

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Point

class GetLocationByTextUseCase(
    private val geocoderRepository: GeocoderRepository
): BaseUseCase() {

    suspend operator fun invoke(text: String?): Either<Failure, Point> {
        // Only null is checked, so null gives Left(ErrorMissingParameters) with no geocoder call,
        // while an empty string is still sent to the geocoder.
        return text?.let { geocoderRepository.getFromText(it) } ?: Failure.ErrorMissingParameters().left()
    }
}
