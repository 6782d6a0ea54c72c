/*
 * Walkthrough steps in display order; each step string carries its position as a prefix, 1 to 5.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

enum class AnalyticsWalkthroughStep(val step: String) {
    ADDRESS("1_address"),
    CART("2_cart"),
    COUPON("3_coupon"),
    LOYALTY("4_loyalty"),
    ACCOUNT("5_account")
}
