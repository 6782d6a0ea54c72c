/*
 * Tells whether an order is picked up or delivered.
 */
package com.norvevex.mcdonalds.orders_domain.orders

enum class OrderDeliveryType {
    PickUp,
    Delivery
}
