/*
 * Turns an autocomplete prediction into a full place: it loads the e-commerce configuration first,
 * then passes that configuration's predictivePoi setting with the prediction to the places
 * repository. A failure from either step comes back as the Left value.
 */
package com.norvevex.mcdonalds.location_usecases.address

import arrow.core.Either
import arrow.core.flatMap
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.location.PlacesRepository
import com.norvevex.mcdonalds.location_domain.places.AutocompletePredicted
import com.norvevex.mcdonalds.location_domain.places.DirectionPredicted

/**
 * Keeps no state beyond its two injected repositories, so each invocation calls
 * getEcommerceConfiguration again before fetching.
 */
class FetchPlaceUseCase(
    private val placesRepository: PlacesRepository,
    private val configurationRepository: ConfigurationRepository,
) : BaseUseCase() {
    /**
     * A configuration failure short-circuits as Left and fetchPlace is never called; otherwise the
     * place is fetched using the predictivePoi setting.
     */
    suspend operator fun invoke(
            item: AutocompletePredicted
    ): Either<Failure, DirectionPredicted> = configurationRepository.getEcommerceConfiguration().flatMap { config ->
        placesRepository.fetchPlace(item, config.predictivePoi)
    }
}
