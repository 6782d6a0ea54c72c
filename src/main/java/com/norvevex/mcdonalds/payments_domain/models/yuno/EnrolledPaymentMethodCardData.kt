/*
 * Describes an enrolled card with nullable text details, a required CardDataType and an optional
 * promotion id.
 */
package com.norvevex.mcdonalds.payments_domain.models.yuno

data class EnrolledPaymentMethodCardData(
    val lfd: String?,
    val brand: String?,
    val issuer: String?,
    val type: CardDataType,
    val expiredAt: String?,
    val promotionId: String?
)
