/*
 * Describes a payment option: its code, display name, how it is opened, icon URL, and whether the
 * backend sends the purchase event.
 */
package com.torravio.domain.delivery

data class PaymentMethod(
    val code: String,
    val name: String?,
    val action: PaymentMethodBehaviour,
    val pngUrl: String?,
    val backendSendsPurchaseEvent: Boolean?
) {
    companion object {
        /**
         * Builds a fixed method with code "loyalty", no name or icon, Unknown action, and
         * backendSendsPurchaseEvent set to true.
         */
        fun getLoyaltyPaymentMethod(): PaymentMethod {
            return PaymentMethod(
                code = "loyalty",
                name = null,
                action = PaymentMethodBehaviour.Unknown,
                pngUrl = null,
                backendSendsPurchaseEvent = true
            )
        }
    }
}
