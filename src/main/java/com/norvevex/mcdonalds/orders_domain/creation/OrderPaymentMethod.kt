/*
 * Holds one payment option offered when creating an order, and how its payment page opens.
 */
package com.norvevex.mcdonalds.orders_domain.creation

data class OrderPaymentMethod(
    val code: String,
    val name: String?,
    val action: OrderPaymentMethodBehaviour,
    val pngUrl: String?,
    val backendSendsPurchaseEvent: Boolean?,
)
