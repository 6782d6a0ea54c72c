/*
 * Module-internal ActionForm subtype that carries only a display name.
 */
package com.valrenix.payments.features.payment.models

internal data class PaymentActionCardForm(
    val name: String
): ActionForm()
