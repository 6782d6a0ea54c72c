/*
 * Fetches autocomplete predictions for a typed address. It first reads the ecommerce configuration
 * for an API key and the predictive POI flag, then passes them to the places repository with the
 * address and a point. A configuration failure is returned unchanged.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either
import arrow.core.left
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.location.PlacesRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted

class FindPredictionDirectionsUseCase(
	private val placesRepository: PlacesRepository,
	private val configurationRepository: ConfigurationRepository,
) : BaseUseCase() {

	suspend operator fun invoke(
		address: String,
		location: Point?,
	): Either<out Failure, List<AutocompletePredicted>> {
		var apikey = ""
		var poi = false
		val eitherConfig = configurationRepository.getEcommerceConfiguration()
		when (eitherConfig) {
			is Either.Right -> {
				val config = eitherConfig.value
				apikey = config.googleMapsApiKeyAndroidDelivery.orEmpty()
				poi = config.predictivePoi
			}

			is Either.Left -> return eitherConfig
		}

		// A null key has already become an empty string, so a missing, empty or whitespace-only
		// key returns a generic failure and the repository is not called.
		if (apikey.isBlank()) return Failure.GenericFailure().left()
		// With no location, the search gets Point(0.0, 0.0) rather than failing.
		val point = location ?: Point(0.0, 0.0)
		return placesRepository.findDirections(address, point, apikey, poi)
	}

}
