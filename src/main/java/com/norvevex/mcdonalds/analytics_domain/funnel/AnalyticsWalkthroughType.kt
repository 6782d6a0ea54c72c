/*
 * Walkthrough variants; NO_ECOMMERCE sends a hyphenated value, unlike the others' single words.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsWalkthroughType(val type: String) {
    ECOMMERCE("ecommerce"),
    LOYALTY("loyalty"),
    COUPON("coupon"),
    NO_ECOMMERCE("no-ecommerce")
}
