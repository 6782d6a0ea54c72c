/*
 * Computes a cart's delivery fee from its restaurant's free-delivery threshold and fee, with
 * orZero applied to both restaurant values.
 */
package com.norvevex.mcdonalds.cart_domain.extensions

import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.totalPrice
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

fun Cart.computeRestaurantDeliveryFee(): Long {
    val deliveryFreeAmount = restaurantData.deliveryFreeAmount.orZero()
    val deliveryFee = restaurantData.deliveryFee.orZero()

    // The fee is waived once totalPrice reaches the threshold; e.g. with a threshold of 5000, a
    // total of 5000 gives 0L and a total of 4999 gives deliveryFee.
    return if (totalPrice >= deliveryFreeAmount) 0L else deliveryFee
}
