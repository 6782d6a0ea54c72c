/*
 * Turns the user's current location into an address. It falls back to a default Address() when no
 * location is known and also when reverse geocoding fails, so callers never get an error or null.
 */
package com.norvevex.mcdonalds.location_usecases.address

import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Address

class GetAddressByLocationUseCase(
	private val locationRepository: LocationRepository,
	private val geocoderRepository: GeocoderRepository,
) : BaseUseCase() {

	suspend operator fun invoke(): Address {
		val location = locationRepository.getUserLocation()
		return if (location == null) {
			Address()
		} else {
			geocoderRepository.getFromLocation(location).getOrNull() ?: Address()
		}
	}

}
