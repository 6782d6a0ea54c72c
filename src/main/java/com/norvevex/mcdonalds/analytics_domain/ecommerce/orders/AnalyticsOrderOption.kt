/*
 * Option record whose option groups hold further options, so choices can nest to any depth.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsOrderOption(
    val id: String,
    val name: String,
    val imageUrl: String,
    val price: AnalyticsPrice,
    val unit: Int,
    val optionsGroups:List<AnalyticsOrderOptionGroup>,
)
