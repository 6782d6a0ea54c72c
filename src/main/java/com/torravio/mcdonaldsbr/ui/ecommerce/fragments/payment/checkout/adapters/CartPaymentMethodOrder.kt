/*
 * Payment items that come from the cart itself rather than from configuration or Yuno; the only
 * one is in-person payment, which carries the cart's delivery type.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

sealed interface CartPaymentMethodOrder: PaymentMethodMain {
    data class InPerson(
        override val selected: Boolean = false,
        val deliveryType: DeliveryType
    ): CartPaymentMethodOrder {
        /**
         * Returns a copy: lists are rebuilt with new items instead of being changed in place.
         */
        override fun select(selected: Boolean): PaymentMethodMain {
            return copy(selected = selected)
        }
    }
}
