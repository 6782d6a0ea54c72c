/*
 * Converts free text into a Point through the geocoder. It takes a raw string instead of an
 * Address, and any Failure reaches the caller unchanged.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.location_domain.Point

class GetLocationByTextUseCase(
	private val geocoderRepository: GeocoderRepository,
) : BaseUseCase() {

	suspend operator fun invoke(text: String): Either<out Failure, Point> {
		return geocoderRepository.getFromText(text)
	}

}
