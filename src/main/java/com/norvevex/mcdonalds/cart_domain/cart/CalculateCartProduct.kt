/*
 * Immutable value for one priced cart product.
 */
package com.norvevex.mcdonalds.cart_domain.cart

/**
 * Only isPromoApplied is non-null, so readers must handle null on every other field.
 */
data class CalculateCartProduct(
    val id: String?,
    val name: String?,
    val categoryName: String?,
    val imageUrl: String?,
    val price: Long?,
    val priceUnit: Long?,
    val priceWithExtras: Long?,
    val unifiedPrice: Long?,
    val combo: Boolean?,
    val isPromo: Boolean?,
    val unit: Int?,
    val priceWithDiscount: Long?,
    val priceWithDiscountByUnit: Long?,
    val discountByUnit: Long?,
    val isPromoApplied: Boolean
)
