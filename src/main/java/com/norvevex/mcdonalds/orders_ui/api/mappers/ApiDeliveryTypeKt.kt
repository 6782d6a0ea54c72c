/*
 * Converts the restaurants API delivery type to the orders domain type; the when has no else
 * branch, so a new ApiDeliveryType constant stops compilation until it is mapped here.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

fun ApiDeliveryType.toOrderDeliveryType(): OrderDeliveryType = when (this) {
    ApiDeliveryType.Pickup -> OrderDeliveryType.PickUp
    ApiDeliveryType.Delivery -> OrderDeliveryType.Delivery
}
