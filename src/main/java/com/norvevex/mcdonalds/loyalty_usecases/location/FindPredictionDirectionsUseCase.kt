/*
 * Finds autocomplete predictions for an address by reading the ecommerce configuration, taking the
 * Android delivery maps key from it and handing the lookup to the places repository. Through
 * flatMap, a failed configuration read comes back unchanged as Left and no lookup is made.
 */
package com.norvevex.mcdonalds.loyalty_usecases.location

import arrow.core.Either
import arrow.core.flatMap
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
    ): Either<Failure, List<AutocompletePredicted>> {
        return configurationRepository.getEcommerceConfiguration().flatMap { config ->
            val token = config.googleMapsApiKeyAndroidDelivery.orEmpty()
            // A null, empty or whitespace-only key gives a GenericFailure instead of calling the
            // places repository.
            if (token.isBlank()) {
                Either.Left(Failure.GenericFailure())
            } else {
                // With no location given, the point (0.0, 0.0) is sent instead, and the
                // configuration's predictivePoi is passed through as is.
                placesRepository.findDirections(
                    address,
                    location ?: Point(0.0, 0.0),
                    token,
                    config.predictivePoi,
                )
            }
        }
    }
}
