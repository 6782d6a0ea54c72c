/*
 * Holds the order-level fields for the top of an order detail list as one kind of OrderDetailItem.
 * Values are stored as given, with no formatting or checks done here.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class OrderDetailHeader(
    val orderId: String,
    val type: DeliveryType,
    val status: OrderStatus,
    val address: String,
    val createdAt: String,
    val trackingUrl: String,
    val favoriteAddressTitle: String,
    val canBeCancelled: Boolean,
    val canBePickedUp: Boolean,
    val orderAdvanceSale: Boolean,
    val canBePickedUpAdvanceSale: Boolean,
    val paymentMethod: String,
) : OrderDetailItem() {
    /**
     * Every header instance shares this constant id, whatever its orderId.
     */
    override val id: String = "IdOrderDetailHeader"
}
