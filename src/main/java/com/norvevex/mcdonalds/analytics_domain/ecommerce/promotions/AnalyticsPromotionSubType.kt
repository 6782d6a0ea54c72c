/*
 * Two discount subtypes; TotalCash is the default in AnalyticsPromotion.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions

enum class AnalyticsPromotionSubType {
    TotalCash,
    TotalPercent;
}
