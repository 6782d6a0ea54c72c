/*
 * Groups one promotion's analytics fields; every property has a default, so a no-argument instance
 * gets emptyString() texts, the Aop type, the TotalCash subtype, a zero AnalyticsPrice and active
 * set to true.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions

import com.norvevex.mcdonalds.analytics_domain.ecommerce.orders.AnalyticsPrice
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class AnalyticsPromotion(
    val id: String = emptyString(),
    val name: String = emptyString(),
    val code: String = emptyString(),
    val type: AnalyticsPromotionType = AnalyticsPromotionType.Aop,
    val subType: AnalyticsPromotionSubType = AnalyticsPromotionSubType.TotalCash,
    val userTag: String = emptyString(),
    val discountAmount: AnalyticsPrice = AnalyticsPrice(0, "0"),
    val active: Boolean = true
)
