/*
 * Fetches restaurants for a list of keys and orders them by distance from a given point. invoke
 * rejects an empty key array, packs at most ten keys into one string through grepList, and sorts
 * any successful result with locationRepository.distanceBetween.
 */
package com.torravio.usecases.restaurants_mdw

import arrow.core.Either
import arrow.core.left
import com.torravio.data.location.LocationRepository
import com.torravio.data.middleware.repository.RestaurantRepository
import com.torravio.domain.restaurants.Restaurant
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.location_domain.Point

private const val FIRST_TEN_RESTAURANTS = 10

class RetrieveRestaurantsByKeysUseCase(
    private val restaurantRepository: RestaurantRepository,
    @Suppress("MemberVisibilityCanBePrivate") val locationRepository: LocationRepository
) : BaseUseCase() {

    suspend operator fun invoke(
        location: Point = Point(0.0, 0.0),
        restaurantKey: Array<String>
    ): Either<Failure, List<Restaurant>> {
        val lat = location.lat
        val lng = location.lng

        // Returns a GenericFailure without calling the repository, so grepList only ever receives
        // a non-empty array.
        if (restaurantKey.isEmpty()) return Failure.GenericFailure().left()

        val restaurantKeys = grepList(restaurantKey)
        // A repository failure passes through unchanged. On success the list is ordered nearest
        // first, and ties keep the repository's order because sortedBy is stable.
        return restaurantRepository.retrieveRestaurantsByKeys(restaurantKeys)
            .map { it.sortedBy { re -> locationRepository.distanceBetween(re.lat, re.lng, lat, lng) } }
    }

    // Joins at most the first ten keys with '|' as separator.
    private fun grepList(restaurantKey: Array<String>): String {
        var firstTenString = ""
        // Each taken key gets a '|' prepended, so the keys a and b build "|a|b".
        restaurantKey.take(FIRST_TEN_RESTAURANTS).forEach {
            firstTenString += "|$it"
        }

        return if (firstTenString.isNotEmpty()) firstTenString else null
            ?.removeRange(0, 1).orElse { firstTenString }
    }
}
