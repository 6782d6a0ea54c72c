/*
 * Converts promotion domain models into analytics models. Each field of a promotion is copied
 * across, its type and subtype enums are mapped one to one, and its discount is rebuilt as an
 * analytics price. A separate helper reduces a promotion list to a single coupon label for
 * analytics.
 */
package com.norvevex.mcdonalds.promotions_domain.analytics

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsPrice
import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotion
import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotionSubType
import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromoPrice
import com.norvevex.mcdonalds.promotions_domain.promotion.Promotion
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionSubType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionType

fun Promotion.toAnalyticsPromotion() = AnalyticsPromotion(
    id = id,
    name = name,
    code = code,
    type = type.toAnalyticsPromotionType(),
    subType = subType.toAnalyticsPromotionSubType(),
    userTag = userTag,
    discountAmount = discountAmount.toAnalyticsPrice(),
    active = active
)

private fun PromotionType.toAnalyticsPromotionType() = when (this) {
    PromotionType.UserTag -> AnalyticsPromotionType.UserTag
    PromotionType.Aop -> AnalyticsPromotionType.Aop
    PromotionType.PayMethod -> AnalyticsPromotionType.PayMethod
}

private fun PromotionSubType.toAnalyticsPromotionSubType() = when (this) {
    PromotionSubType.TotalCash -> AnalyticsPromotionSubType.TotalCash
    PromotionSubType.TotalPercent -> AnalyticsPromotionSubType.TotalPercent
}

fun PromoPrice.toAnalyticsPrice() = AnalyticsPrice(
    amount = amount,
    formatted = formatted
)

/**
 * Only the first promotion decides the label. An Aop promotion yields its own code and PayMethod
 * yields a fixed card label. A UserTag promotion or an empty list falls back to "EMPLOYEE".
 */
fun List<Promotion>.toAnalyticsCouponString(): String {
    val promotion = this.firstOrNull()
    return when (promotion?.type) {
        PromotionType.Aop -> promotion.code
        PromotionType.PayMethod -> "payment_method_card"
        else -> "EMPLOYEE"
    }
}
