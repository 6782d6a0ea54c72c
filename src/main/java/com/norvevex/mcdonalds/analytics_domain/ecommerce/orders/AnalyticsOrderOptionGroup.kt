/*
 * Groups options under an id; each option may hold further groups in turn.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsOrderOptionGroup(
    val id: String,
    val unit: Int,
    val options:List<AnalyticsOrderOption>
)
