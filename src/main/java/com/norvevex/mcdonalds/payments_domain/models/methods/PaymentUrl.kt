/*
 * Pairs an order id with the URL for paying that order.
 */
package com.norvevex.mcdonalds.payments_domain.models.methods

data class PaymentUrl(
    val orderId: String,
    val paymentUrl: String
)
