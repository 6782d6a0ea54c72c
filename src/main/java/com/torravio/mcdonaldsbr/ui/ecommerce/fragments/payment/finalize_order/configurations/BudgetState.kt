/*
 * Preformatted price texts and loyalty points for the checkout summary; every field defaults to
 * null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

data class BudgetState(
    val subtotal: String? = null,
    val shipment: String? = null,
    val taxes: String? = null,
    val total: String? = null,
    val tipSelected: String? = null,
    val points: Int? = null
)
