/*
 * Looks up the country for the user's current location and returns the geocoder's result
 * unchanged, failure included.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.orEmpty

class GetCountryFromLocationUseCase(
	private val locationRepository: LocationRepository,
	private val geocoderRepository: GeocoderRepository,
) : BaseUseCase() {

	suspend operator fun invoke(): Either<out Failure, String> {
		// orEmpty() is applied to the possibly null location, so the geocoder is queried even when
		// no user location is known, instead of the call ending early.
		val location = locationRepository.getUserLocation().orEmpty()
		return geocoderRepository.getCountryFromLocation(location)
	}

}
