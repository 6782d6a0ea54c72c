/*
 * Converts a promotion into its analytics form. The order mapper uses it for every entry of an
 * order's promotion list. Type and sub-type are translated through exhaustive when expressions,
 * and the discount amount goes through the shared toAnalyticsPrice mapper.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotion
import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotionSubType
import com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions.AnalyticsPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.Promotion
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionSubType
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionType

fun Promotion.toAnalyticsPromotion() =
    AnalyticsPromotion(
        id = id,
        name = name,
        code = code,
        type = type.toAnalyticsPromotionType(),
        subType = subType.toAnalyticsPromotionSubType(),
        userTag = userTag,
        discountAmount = discountAmount.toAnalyticsPrice(),
        active = active
    )

/**
 * The three promotion types map by name. A new domain type stops compilation here until it gets a
 * branch.
 */
private fun PromotionType.toAnalyticsPromotionType() =
    when (this) {
        PromotionType.UserTag -> AnalyticsPromotionType.UserTag
        PromotionType.Aop -> AnalyticsPromotionType.Aop
        PromotionType.PayMethod -> AnalyticsPromotionType.PayMethod
    }

/**
 * Both sub-types, total cash and total percent, map one to one.
 */
private fun PromotionSubType.toAnalyticsPromotionSubType() =
    when (this) {
        PromotionSubType.TotalCash -> AnalyticsPromotionSubType.TotalCash
        PromotionSubType.TotalPercent -> AnalyticsPromotionSubType.TotalPercent
    }
