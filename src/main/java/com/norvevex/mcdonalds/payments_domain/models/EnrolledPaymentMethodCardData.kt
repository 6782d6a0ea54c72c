/*
 * Card details for an enrolled method, where every field is nullable except the CardDataType.
 */
package com.norvevex.mcdonalds.payments_domain.models

data class EnrolledPaymentMethodCardData(
    val lfd: String?,
    val brand: String?,
    val issuer: String?,
    val type: CardDataType,
    val expirationMonth: String?,
    val expirationYear: String?,
)
