/*
 * Holds an optional phone prefix and number, both null by default.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

data class PaymentPhoneOrder(
    val prefix: String? = null,
    val phone: String? = null
)
