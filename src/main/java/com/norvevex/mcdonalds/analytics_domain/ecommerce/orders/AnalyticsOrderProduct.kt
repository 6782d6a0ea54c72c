/*
 * Ordered product with price, category, option groups and loyalty fields; none of these values is
 * validated.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.orders

data class AnalyticsOrderProduct(
    val id: String,
    val name: String,
    val price: AnalyticsPrice,
    val unit: Int,
    val categoryId: String,
    val categoryName: String,
    val imageUrl: String,
    val optionGroups: List<AnalyticsOrderOptionGroup>,
    val points: Int,
    val loyaltyImg: String,
    val isRedeemable: Boolean
)
