/*
 * Passes an order id straight to the delivery repository and returns its permitted-areas result or
 * Failure without any configuration lookup or transformation.
 */
package com.torravio.usecases.delivery.orders

import arrow.core.Either

import com.torravio.data.delivery.DeliveryRepository
import com.norvevex.mcdonalds.core_usecases.BaseUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint

class GetPermittedAreasUseCase(
    private val deliveryRepository: DeliveryRepository
): BaseUseCase() {
    suspend operator fun invoke(orderId: String): Either<Failure, PermittedAreasDualPoint> =
        deliveryRepository.getPermittedAreas(orderId)
}
