/*
 * Ties an order id to its pickup method; serviceNumber may be null.
 */
package com.torravio.domain.delivery

data class OrderPickUp(
    val orderId: String,
    val method: OrderPickingMethod,
    val serviceNumber: String?
)
