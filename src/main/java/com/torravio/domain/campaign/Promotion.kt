/*
 * Immutable promotion value whose fields default to empty strings, Aop type, TotalCash subtype, a
 * zero Price and active set to true, so a no-argument instance is a usable placeholder.
 */
package com.torravio.domain.campaign

import com.torravio.domain.delivery.Price
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString

data class Promotion(
    val id: String = emptyString(),
    val name: String = emptyString(),
    val code: String = emptyString(),
    val type: PromotionType = PromotionType.Aop,
    val subType: PromotionSubType = PromotionSubType.TotalCash,
    val userTag: String = emptyString(),
    val discountAmount: Price = Price(0L, "0"),
    val active: Boolean = true
)
