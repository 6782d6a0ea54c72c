/*
 * Collects an order's identity, delivery type, status and permission flags into one footer row of
 * the order detail list.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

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
    val canRepeat: Boolean
): OrderDetailItem() {
    /**
     * The id is a constant, so every footer instance shares one list id whatever its orderId.
     */
    override val id: String = "IdOrderDetailFooter"
}
