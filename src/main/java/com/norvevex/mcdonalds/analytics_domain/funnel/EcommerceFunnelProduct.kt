/*
 * Carries one product's data for the ecommerce funnel as an immutable value.
 */
package com.norvevex.mcdonalds.analytics_domain.funnel

/**
 * Only id, name, price, category name, points and loyalty are required; the rest default to null.
 */
data class EcommerceFunnelProduct(
    val id: String,
    val name: String,
    val price: Double,
    val categoryName: String,
    val qty: Int? = null,
    val coupon: String? = null,
    val discount: Double? = null,
    val points: Int,
    val loyalty: Boolean,
    val isCombo: Boolean? = null,
    val size: String? = null,
    val itemListName: String? = null,
    val isAdvanceSale: Boolean? = null
)
