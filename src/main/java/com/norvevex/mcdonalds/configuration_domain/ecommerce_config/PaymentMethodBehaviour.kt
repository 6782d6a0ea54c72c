/*
 * Lists five ways a payment method can be carried out, Unknown among them.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

enum class PaymentMethodBehaviour {
    Webview, WebviewFull, Browser, Unknown, InPerson
}
