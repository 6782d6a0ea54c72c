/*
 * Use case that has the geocoder verify an address and returns the verified version with the
 * caller's complement kept.
 */
package com.torravio.usecases.delivery.address

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address

class SanitizeAddressUseCase(
    private val geocoderRepository: GeocoderRepository
) : BaseUseCase() {

    suspend operator fun invoke(address: Address?): Either<Failure, Address> {
        // A null address returns ErrorMissingParameters at once; otherwise response holds the
        // geocoder's Either.
        val response = address?.let { geocoderRepository.verifyAddress(it) } ?: return Failure.ErrorMissingParameters().left()
        // On success, the caller's complement overwrites whatever the geocoder returned, and a
        // Left passes through unchanged.
        return when(response) {
            is Either.Right -> Either.Right(response.value.copy(complement = address?.complement))
            is Either.Left -> response
        }
    }
}
