/*
 * Every Promotion field has a default, so Promotion() gives an active placeholder with empty
 * strings.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class Promotion(
    val id: String = emptyString(),
    val name: String = emptyString(),
    val code: String = emptyString(),
    val type: PromotionType = PromotionType.Aop,
    val subType: PromotionSubType = PromotionSubType.TotalCash,
    val userTag: String = emptyString(),
    val discountAmount: PromoPrice = PromoPrice(0, "0"),
    val active: Boolean = true,
)
