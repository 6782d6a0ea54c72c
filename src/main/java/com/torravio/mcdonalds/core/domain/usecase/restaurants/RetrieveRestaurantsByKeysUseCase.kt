/*
 * Finds the restaurants that match a list of keys, adds each one's distance from a stored
 * position, sorts them nearest first and converts them to the older Restaurant model. Callers set
 * latitude, longitude and restaurantList before calling call or callSuspended. The keys are joined
 * by grepList into one pipe-separated string for the repository. Any repository failure comes back
 * as a GenericFailure.
 */
package com.torravio.mcdonalds.core.domain.usecase.restaurants

import arrow.core.Either
import arrow.core.right
import com.norvevex.mcdonalds.location_data.location.LocationRepository
import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.UseCase
import com.torravio.mcdonalds.core.repository.RestaurantRepository
import com.torravio.mcdonalds.core.utils.toTwoDecimals
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class RetrieveRestaurantsByKeysUseCase @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val locationRepository: LocationRepository
) : UseCase<Failure, List<Restaurant>>() {

    /**
     * Reference position for the distance step; it is rounded in place on every run.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Keys to match; an empty list makes the use case fail before any repository call.
     */
    var restaurantList: List<String> = ArrayList()

    // The blocking variant runs the non-blocking one on the calling thread.
    override fun call(): Either<Failure, List<Restaurant>> = runBlocking { callSuspended() }

    override suspend fun callSuspended(): Either<Failure, List<Restaurant>> {
        // The rounded values are written back to the fields, so they stay rounded after the call,
        // even if it then fails on an empty key list.
        latitude = latitude.toTwoDecimals()
        longitude = longitude.toTwoDecimals()

        if (restaurantList.isEmpty())
            return Either.Left(Failure.GenericFailure())

        // For example, ["A", "B"] becomes "A|B".
        val regexFormattedRequestParams = grepList(restaurantList)

        val response = restaurantRepository.retrieveRestaurantsByKeysUseCase(regexFormattedRequestParams)

        return when (response) {
            is Either.Right -> {
                // This local name hides the restaurantList property; from here it holds the mapped
                // results, not the keys.
                val restaurantList = response.value.map { restaurant ->
                    val distance = locationRepository.distanceBetween(
                        restaurant.lat,
                        restaurant.lng,
                        latitude,
                        longitude
                    )
                    // Each restaurant is copied with the new distance, which is distanceBetween's
                    // result divided by 1000; sortedBy then orders these copies before they are
                    // converted to the older model.
                    restaurant.copy(distance = (distance / 1000).toDouble())
                }.sortedBy { it.distance }
                    .map { it.toOldRestaurant() }
                restaurantList.right()
            }

            is Either.Left -> {
                val exception = response.value
                // The repository's error value is not passed on; every failure maps to the same
                // GenericFailure.
                val failure = Failure.GenericFailure()

                Either.Left(failure)

            }
        }

    }

}
