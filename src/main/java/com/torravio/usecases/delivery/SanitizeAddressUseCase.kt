/*
 * Checks an address with the geocoder repository. A Left passes through untouched.
 */
package com.torravio.usecases.delivery

import arrow.core.Either
import com.torravio.data.geocoder.GeocoderRepository
import com.torravio.domain.delivery.Address
import com.torravio.usecases.BaseUseCase

class SanitizeAddressUseCase(
    private val geocoderRepository: GeocoderRepository
) : BaseUseCase() {
    suspend operator fun invoke(address: Address): Either<Throwable, Address> {
        return geocoderRepository.verifyAddress(address).map {
            // The caller's complement overrides whatever the geocoder returned for that field.
            it.copy(complement = address.complement)
        }
    }
}
