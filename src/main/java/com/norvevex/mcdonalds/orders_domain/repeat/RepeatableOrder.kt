package com.norvevex.mcdonalds.orders_domain.repeat

import com.norvevex.mcdonalds.orders_domain.delivery.DeliveryPlace
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderPrice
import com.norvevex.mcdonalds.orders_domain.orders.OrderProduct
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurant

/**
 * A past order as needed to repeat it; discount, tax and tip stay null when the order had none.
 */
data class RepeatableOrder(
    val type: OrderDeliveryType?,
    val deliveryLocation: DeliveryPlace?,
    val total: OrderPrice,
    val subTotal: OrderPrice,
    val deliveryFee: OrderPrice,
    val restaurant: OrderRestaurant?,
    val products: List<OrderProduct>,
    val discount: OrderPrice?,
    val tax: OrderPrice?,
    val tip: OrderPrice?,
)
