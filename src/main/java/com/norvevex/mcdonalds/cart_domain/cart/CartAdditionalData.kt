/*
 * Extra cart data with a shared empty default.
 */
package com.norvevex.mcdonalds.cart_domain.cart

data class CartAdditionalData(
    val availablePaymentMethods: List<CartPaymentMethod>,
    val orderMcDia: Boolean? = null,
) {
    companion object {
        /**
         * Empty lists no payment methods and leaves orderMcDia null.
         */
        val Empty = CartAdditionalData(emptyList())
    }
}
