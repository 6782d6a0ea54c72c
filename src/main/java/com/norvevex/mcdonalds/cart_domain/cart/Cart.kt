/*
 * Groups a restaurant, a delivery type and the cart items into one immutable value.
 */
package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class Cart(
    val restaurantData: CartRestaurant,
    val type: DeliveryType,
    val items: List<CartItem>,
)
