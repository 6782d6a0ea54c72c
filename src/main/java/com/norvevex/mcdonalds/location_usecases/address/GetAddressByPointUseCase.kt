/*
 * Reverse-geocodes a given point to an address. Any geocoder failure is dropped and replaced by a
 * default Address(), so the result never carries an error.
 */
package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

class GetAddressByPointUseCase(
	private val geocoderRepository: GeocoderRepository,
) : BaseUseCase() {

	suspend operator fun invoke(
		point: Point,
	): Address {
		return geocoderRepository.getFromLocation(point).getOrNull() ?: Address()
	}

}
