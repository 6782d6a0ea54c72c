/*
 * Describes a payment method by code, optional name and icon URL, and how it is carried out, with
 * a factory for a loyalty method.
 */
package com.norvevex.mcdonalds.configuration_domain.ecommerce_config

data class PaymentMethod(
    val code: String,
    val name: String?,
    val action: PaymentMethodBehaviour,
    val pngUrl: String?,
    val backendSendsPurchaseEvent: Boolean?
) {
    companion object {
        /**
         * Builds a new instance on each call with code "loyalty", an Unknown action, no name or
         * icon, and backendSendsPurchaseEvent set to true.
         */
        fun getLoyaltyPaymentMethod() = PaymentMethod(
            code = "loyalty",
            name = null,
            action = PaymentMethodBehaviour.Unknown,
            pngUrl = null,
            backendSendsPurchaseEvent = true
        )
    }
}
