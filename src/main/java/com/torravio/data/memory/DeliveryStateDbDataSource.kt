/*
 * Declares a store for the current delivery state, exposed as a Flow that emits either a Failure
 * or a possibly null DeliveryState. Address, restaurant and delivery type are set by separate
 * suspending calls, and each accepts null.
 */
package com.torravio.data.memory

import arrow.core.Either
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.failure.Failure
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.orders_domain.state.DeliveryState
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import kotlinx.coroutines.flow.Flow

interface DeliveryStateDbDataSource {
    val deliveryState: Flow<Either<Failure, DeliveryState?>>
    suspend fun setAddress(address: Address?)
    suspend fun setRestaurant(restaurant: Restaurant?)
    suspend fun setDeliveryType(deliveryType: DeliveryType?)
}
