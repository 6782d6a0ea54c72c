/*
 * Lists the ways a payment method can be opened: in a webview, in a full webview, in the browser,
 * or unknown.
 */
package com.torravio.domain.delivery

enum class PaymentMethodBehaviour {
    Webview,
    WebviewFull,
    Browser,
    Unknown,
}
