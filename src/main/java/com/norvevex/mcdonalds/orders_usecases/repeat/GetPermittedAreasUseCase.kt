package com.norvevex.mcdonalds.orders_usecases.repeat

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_data.repository.repository.RestaurantEcommerceRepository
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint

class GetPermittedAreasUseCase(
    private val restaurantEcommerceRepository: RestaurantEcommerceRepository
) {
    /**
     * The areas where the order may be picked up (curbside or drive points) around its restaurant.
     */
    suspend operator fun invoke(orderId: String): Either<Failure, PermittedAreasDualPoint> =
        restaurantEcommerceRepository.getPermittedAreas(orderId)
}
