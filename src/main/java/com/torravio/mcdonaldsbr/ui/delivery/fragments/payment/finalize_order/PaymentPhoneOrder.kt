/*
 * Holds an optional phone prefix and number; either part may be null.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

data class PaymentPhoneOrder(val prefix: String? = null, val phone: String? = null)
