/*
 * Loads restaurants by key and optionally orders them by distance from a location. The keys are
 * joined into one pipe-separated string, limited to the first ten, and sent to the repository in a
 * single call. An empty key array gives a generic failure without calling the repository.
 */
package com.norvevex.mcdonalds.restaurants_usecases

import arrow.core.Either
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantRepository
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant

/**
 * Limits how many keys go into the request; extra keys are dropped without any error.
 */
private const val FIRST_TEN_RESTAURANTS = 10

class RetrieveRestaurantsByKeysUseCase(
    private val restaurantRepository: RestaurantRepository,
    private val locationRepository: LocationRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        location: Point? = null,
        restaurantKey: Array<String>
    ): Either<Failure, List<Restaurant>> {
        if (restaurantKey.isNotEmpty()) {
            val response = restaurantRepository.retrieveRestaurantsByKeys(grepList(restaurantKey))
            // Either.map transforms only a successful result; a repository failure passes through
            // unchanged.
            return response.map { restaurants ->
                // Sort by distance to the given location; keep the original order without one
                location?.let { loc ->
                    restaurants.sortedBy {
                        // sortedBy evaluates this selector during each comparison, so the distance
                        // is recomputed several times per restaurant.
                        locationRepository.distanceBetween(
                            it.lat,
                            it.lng,
                            loc.lat,
                            loc.lng
                        )
                    }
                }.orElse { restaurants }
            }
        } else {
            return Either.Left(Failure.GenericFailure())
        }
    }

    /**
     * Prefixes each key with "|" and then strips the first character, so ["a","b"] becomes "|a|b"
     * and then "a|b"; the takeIf guard keeps removeRange off an empty string.
     */
    private fun grepList(restaurantKey: Array<String>): String {
        var resultString = emptyString()
        restaurantKey.take(FIRST_TEN_RESTAURANTS).forEach {
            resultString += "|$it"
        }
        return resultString.takeIf { it.isNotEmpty() }?.removeRange(0, 1).orElse { resultString }
    }
}
