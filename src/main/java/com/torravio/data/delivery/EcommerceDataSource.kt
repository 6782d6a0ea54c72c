/*
 * Declares the remote calls DeliveryRepository makes for an order's permitted areas and for the
 * current state's delivery area as a JSON string.
 */
package com.torravio.data.delivery

import arrow.core.Either
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.PermittedAreasDualPoint
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState

interface EcommerceDataSource {
  suspend fun getPermittedAreas(ecommerceApiUrl: String, orderId: String): Either<Failure, PermittedAreasDualPoint>
  fun getDeliveryAreaAsJsonString(ecommerceState: EcommerceState): String
}
