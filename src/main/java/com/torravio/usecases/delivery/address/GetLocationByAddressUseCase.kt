/*
 * Use case that forward-geocodes an address into a point and returns the geocoder's Either result
 * as it is.
 */
package com.torravio.usecases.delivery.address

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

class GetLocationByAddressUseCase(
    private val geocoderRepository: GeocoderRepository
): BaseUseCase() {

    suspend operator fun invoke(address: Address?): Either<Failure, Point> {
        // A null address skips the geocoder and yields Left(ErrorMissingParameters); failures are
        // reported to the caller, not replaced with a default as the reverse lookups do.
        return address?.let { geocoderRepository.getFromAddress(it) } ?: Failure.ErrorMissingParameters().left()
    }
}
