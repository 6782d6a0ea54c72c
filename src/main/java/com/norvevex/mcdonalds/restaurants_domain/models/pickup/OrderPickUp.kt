/*
 * Holds the pick-up details for one order; serviceNumber may be null, and a missing sale type is
 * Arrow's None.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

import arrow.core.Option

data class OrderPickUp(
    val orderId: String,
    val method: RestaurantPickingMethod,
    val serviceNumber: String?,
    val saleType: Option<OrderSaleTypeMethod>
)
