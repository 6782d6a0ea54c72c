/*
 * Holds one product's data: its prices, option groups, maximum quantity, category, permitted
 * picking methods and promotion and loyalty details.
 */
package com.torravio.domain.delivery

/**
 * Only isRedeemable has a default, false; every other field must be passed at construction.
 */
data class Product(
    val id: String,
    val identifier: String,
    val name  : String?,
    val description: String?,
    val imageUrl: String?,
    val originalPrice: Price?,
    val price: Price?,
    val unifiedPrice: Price?,
    val taxes: Price?,
    val combo: Boolean?,
    val optionsGroups: List<OptionGroup>,
    val maxQuantity: Int,
    val categoryId: String?,
    val categoryName: String?,
    val permittedAreas: List<OrderPickingMethod>?,
    val advanceSaleDates: AdvanceSaleDates?,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val points: Int,
    val loyaltyImg: String,
    val isRedeemable: Boolean = false
)
