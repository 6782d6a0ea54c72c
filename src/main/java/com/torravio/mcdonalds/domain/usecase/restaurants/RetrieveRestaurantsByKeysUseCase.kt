/*
 * Fetches restaurants near a latitude and longitude, limited to a list of restaurant keys that are
 * joined into one string before the repository call. Callers set latitude, longitude and
 * restaurantList on the instance before calling call(), and the values stay set between calls.
 */
package com.torravio.mcdonalds.domain.usecase.restaurants

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.UseCase
import com.torravio.mcdonalds.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.domain.repository.RestaurantRepository
import com.torravio.mcdonalds.domain.usecase.errors.Failure
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject

class RetrieveRestaurantsByKeysUseCase @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : UseCase<Failure, List<Restaurant>>() {

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var restaurantList: List<String> = listOf()

    override fun call(): Either<Failure, List<Restaurant>> {
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.CEILING

        decimalFormat.format(latitude)
        decimalFormat.format(longitude)

        // An empty key list returns GenericFailure without calling the repository, so grepList
        // never trims an empty string. For example, keys [a, b] are sent as "a|b".
        return if (restaurantList.isNotEmpty()) {
            restaurantRepository.retrieveRestaurantsByKeysUseCase(
                latitude,
                longitude,
                restaurantList.grepList()
            )
        } else Either.Left(Failure.GenericFailure())
    }
}
