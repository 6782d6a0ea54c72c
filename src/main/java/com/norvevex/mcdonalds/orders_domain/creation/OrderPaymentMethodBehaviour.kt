/*
 * Lists the ways a payment method can be opened, plus an Unknown value.
 */
package com.norvevex.mcdonalds.orders_domain.creation

enum class OrderPaymentMethodBehaviour {
    Webview,
    WebviewFull,
    Browser,
    Unknown
}
