/*
 * Builds an Address from the chosen city, the street and an optional complement, then hands it to
 * the geocoder repository for verification. The repository's Either, holding either a Failure or
 * an Address, is returned unchanged.
 */
package com.norvevex.mcdonalds.location_usecases.lookup

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.country.ColombiaCity

class SanitizeColombiaAddressUseCase(
    private val geocoderRepository: GeocoderRepository
) : BaseUseCase() {

    /**
     * The complement defaults to null, so callers may omit it. Only the city's key, not the whole
     * ColombiaCity, goes into the address.
     */
    suspend operator fun invoke(
        colombiaCity: ColombiaCity,
        street: String,
        complement: String? = null
    ): Either<Failure, Address> = geocoderRepository.verifyColombiaAddress(
        Address(
            city = colombiaCity.key,
            street = street,
            complement = complement
        )
    )

}
