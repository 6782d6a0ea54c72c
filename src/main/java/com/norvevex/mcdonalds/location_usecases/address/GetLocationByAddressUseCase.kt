/*
 * Forward-geocodes a structured Address into a Point by delegating to the geocoder repository.
 * Success or Failure goes back to the caller untouched, with no fallback value, unlike the reverse
 * lookups.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

class GetLocationByAddressUseCase(
	private val geocoderRepository: GeocoderRepository,
) : BaseUseCase() {

	suspend operator fun invoke(
		address: Address,
	): Either<out Failure, Point> {
		return geocoderRepository.getFromAddress(address)
	}

}
