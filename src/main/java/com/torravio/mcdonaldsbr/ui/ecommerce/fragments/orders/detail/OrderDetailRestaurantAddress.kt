/*
 * Carries a restaurant's name and address as one order detail item with a fixed id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

data class OrderDetailRestaurantAddress(
    val restaurantName: String,
    val restaurantAddress: String
) : OrderDetailItem() {
    override val id: String = "IdOrderDetailRestaurantAddress"
}
