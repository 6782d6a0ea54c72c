/*
 * Defines the two ways an order reaches the customer: picked up or delivered.
 */
package com.norvevex.mcdonalds.user_domain.ecommerce

enum class DeliveryType {
    PickUp, Delivery
}
