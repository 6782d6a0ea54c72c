/*
 * Holds one product's data as an immutable value: counts, prices kept as strings, alert setup,
 * sale and points flags, and the size and customization option groups.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.AlertWithTitleConfig

/**
 * As a data class, equals, hashCode and copy() cover all 21 fields; only id, the counts, points,
 * flags and option lists are non-null.
 */
data class ProductItem(
    val id: String,
    val identifier: String?,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val categoryName: String?,
    val quantity: Int,
    val minCount: Int,
    val maxCount: Int,
    val price: String?,
    val isUnifiedPrice: Boolean,
    val promotionPrice: String?,
    val priceInfo: String?,
    val simpleAlert: String?,
    val alertWithTitleConfig: AlertWithTitleConfig?,
    val isAdvanceSale: Boolean,
    val isPromo: Boolean,
    val isRedeemable: Boolean,
    val points: Int,
    val optionGroupSize: List<OptionGroupSize>,
    val optionGroupCustomization: List<OptionGroupCustomization>
)
