package com.torravio.domain.delivery

/**
 * Marks whether an order is collected by the customer or delivered.
 */
enum class DeliveryType {
    PickUp, Delivery
}
