/*
 * Domain-side view of an enrolled payment method, where the card data and the selected flag must
 * always be given.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class EnrolledPaymentMethod(
    val name: String?,
    val description: String?,
    val type: String?,
    val category: String?,
    val status: String?,
    val vaultedToken: String?,
    val cardData: EnrolledPaymentMethodCardData,
    val selected : Boolean
)
