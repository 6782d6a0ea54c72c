/*
 * The two ways a cart order is received: picked up or delivered.
 */
package com.norvevex.mcdonalds.cart_domain.cart

enum class CartDeliveryType {
    PickUp,
    Delivery
}
