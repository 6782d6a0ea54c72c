/*
 * Looks up address predictions near a point, but only after confirming that the e-commerce
 * configuration supplies a non-blank API key, which is then handed to the places repository. A
 * configuration failure and a missing key both become GenericFailure; only the former carries the
 * configuration failure's message.
 */
package com.torravio.usecases.location

import arrow.core.Either
import arrow.core.left

import com.torravio.data.location.PlacesRepository
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted

class FindPredictionDirectionsUseCase(
    private val placesRepository: PlacesRepository,
    private val configurationRepository: ConfigurationRepository
) : BaseUseCase() {

    suspend operator fun invoke(address: String?, location: Point?): Either<Failure, List<AutocompletePredicted>> {
        return when (val config = configurationRepository.getEcommerceConfiguration()) {
            is Either.Right -> {
                val googleMapsApiKeyAndroidDelivery =
                    config.value.googleMapsApiKeyAndroidDelivery.orEmpty()
                // orEmpty turns a null key into an empty string, so null, empty and
                // whitespace-only keys all fail here.
                if (googleMapsApiKeyAndroidDelivery.isBlank()) {
                    Either.Left(Failure.GenericFailure())
                } else {
                    // A null address is sent as an empty string, and a null location as the point
                    // (0.0, 0.0).
                    placesRepository.findDirections(
                        address.orEmpty(),
                        location ?: Point(0.0, 0.0),
                        googleMapsApiKeyAndroidDelivery
                    )
                }
            }

            is Either.Left -> Failure.GenericFailure(message = config.value.message).left()
        }
    }
}
