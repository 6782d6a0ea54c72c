/*
 * Immutable cart restaurant record whose fee fields and payment flags may be null.
 */
package com.norvevex.mcdonalds.cart_domain.cart

data class CartRestaurant(
    val id:String,
    val deliveryFee: Long?,
    val deliveryFreeAmount: Long?,
    val inPersonPayment: InPersonPayment?,
)
