/*
 * Pairs an order's id with the URL used to pay for it.
 */
package com.torravio.domain.delivery

data class PaymentUrl(val orderId: String, val paymentUrl: String)
