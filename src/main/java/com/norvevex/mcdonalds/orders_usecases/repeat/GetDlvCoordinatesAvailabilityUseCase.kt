/*
 * Sends a list of points to the restaurant repository's delivery-coordinates check and returns its
 * Either untouched. No configuration is read, and the list goes on exactly as given, empty or not.
 */
package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantDlvCoordinates

class GetDlvCoordinatesAvailabilityUseCase(
    private val restaurantEcommerceRepository: RestaurantEcommerceRepository
) {
    /**
     * Whether delivery reaches each of the given points, one result a point.
     */
    suspend operator fun invoke(coordinates: List<Point>): Either<Failure, List<RestaurantDlvCoordinates>> =
        restaurantEcommerceRepository.getDlvCoordinatesAvailability(coordinates)
}
