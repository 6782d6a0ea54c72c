package com.norvevex.mcdonalds.orders_domain.payment

/**
 * The payment method chosen at checkout, as sent with the order; any part may be unknown.
 */
data class CheckoutPaymentMethod(
    val paymentMethod: String?,
    val card: String?,
    val bank: String?,
    val brand: String?,
)
