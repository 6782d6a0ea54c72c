package com.norvevex.mcdonalds.orders_domain.payment

import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.location_domain.Point

/**
 * The rest of an order request besides the checkout choices: the cart, where the user is and the
 * analytics ids sent with the order.
 */
data class CreateOrderData(
    val cart: Cart,
    val userLocation: Point,
    val isPromotionEngine: Boolean,
    val firebaseInternalData: FirebaseInternalData?,
    val appsFlyerId: String?,
    val originalOrderId: String?,
    val firebaseToken: String?,
)
