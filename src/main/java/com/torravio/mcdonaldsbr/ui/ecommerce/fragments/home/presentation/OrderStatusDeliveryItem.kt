/*
 * Wraps a CurrentOrderStatus; its id defaults to OrderStatusDeliveryItemId, and it passes 1 to
 * HomeDeliveryItem.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

data class OrderStatusDeliveryItem(
    val currentOrderStatus: CurrentOrderStatus,
    override val id: String = OrderStatusDeliveryItemId
) : HomeDeliveryItem(1)
