/*
 * Order-detail footer list item with the order id, delivery type, status, tracking URL, an
 * optional pickup method, and boolean flags for cancelling, pickup, advance sale, delivery and
 * repeating, under one fixed identifier.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.RestaurantPickingMethod
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class OrderDetailFooter(
    val orderId: String,
    val type: DeliveryType,
    val status: OrderStatus,
    val trackingUrl: String,
    val canBeCancelled: Boolean,
    val pickUpMethod: RestaurantPickingMethod?,
    val canBePickedUp: Boolean,
    val canBePickedUpAdvanceSale: Boolean,
    val orderAdvanceSale: Boolean,
    val isDelivered: Boolean,
    val canRepeat: Boolean,
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailFooter"
}
