/*
 * Builds an Address from a chosen city's key plus free-text street and complement, then asks the
 * geocoder repository to verify it, returning the repository's Either to the caller.
 */
package com.torravio.usecases.delivery.lookup

import arrow.core.Either

import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

class SanitizeColombiaAddressUseCase(private val geocoderRepository: GeocoderRepository) :
    BaseUseCase() {

    /**
     * Only the city's key goes into the Address; the street and complement strings are passed
     * exactly as given.
     */
    suspend operator fun invoke(
        colombiaCity: ColombiaCity,
        street: String,
        complement: String
    ): Either<Failure, Address> = geocoderRepository.verifyColombiaAddress(
        Address(
            city = colombiaCity.key,
            street = street,
            complement = complement
        )
    )
}
