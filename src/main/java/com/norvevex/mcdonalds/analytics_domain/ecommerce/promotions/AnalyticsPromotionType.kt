/*
 * Three promotion types; Aop is the default in AnalyticsPromotion.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.promotions

enum class AnalyticsPromotionType {
    UserTag,
    Aop,
    PayMethod;
}
