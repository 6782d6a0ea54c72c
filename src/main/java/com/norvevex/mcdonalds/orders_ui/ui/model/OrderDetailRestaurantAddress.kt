/*
 * Order-detail list item holding a restaurant's name and address under a fixed id.
 */
package com.norvevex.mcdonalds.orders_ui.ui.model

data class OrderDetailRestaurantAddress(
    val restaurantName: String,
    val restaurantAddress: String
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailRestaurantAddress"
}
