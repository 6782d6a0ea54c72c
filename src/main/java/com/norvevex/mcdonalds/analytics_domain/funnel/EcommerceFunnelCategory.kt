/*
 * Groups a category id and nullable name with its funnel products.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

data class EcommerceFunnelCategory(
    val id: String,
    val products: List<EcommerceFunnelProduct>,
    val categoryName: String?
)
