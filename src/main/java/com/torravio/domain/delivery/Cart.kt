/*
 * Holds a cart's items for one restaurant and delivery type.
 */
package com.torravio.domain.delivery

data class Cart(
        val restaurantId: String,
        val type: DeliveryType,
        val items: List<CartItem>
)
