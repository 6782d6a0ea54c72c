/*
 * Maps each analytics action constant to the exact string key it reports.
 */
package com.norvevex.mcdonalds.analytics_domain.actions

enum class ActionAnalytics(
    val action: String
) {

    COUPON_CLICK(
        action = "coupon_click"
    )
}
