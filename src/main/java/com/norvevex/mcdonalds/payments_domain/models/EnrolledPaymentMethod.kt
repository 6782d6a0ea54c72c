/*
 * Describes one enrolled payment method: nullable descriptive strings, required card data, and a
 * selection flag that defaults to false.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class EnrolledPaymentMethod(
    val name: String?,
    val description: String?,
    val type: String?,
    val category: String?,
    val status: String?,
    val vaultedToken: String?,
    val cardData: EnrolledPaymentMethodCardData,
    val selected: Boolean = false
)
