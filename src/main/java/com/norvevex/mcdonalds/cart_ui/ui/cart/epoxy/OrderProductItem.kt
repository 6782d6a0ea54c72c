/*
 * Immutable holder for one product line: raw Price values, option names as a list, quantity
 * limits, and promotion and loyalty-point fields.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.catalog_domain.model.ProductType

/**
 * It extends neither CartUiItem nor WithId, so id is a plain property; isCombo is nullable but
 * defaults to false.
 */
data class OrderProductItem(
    val id: String,
    val idProduct: String,
    val identifier: String,
    val name: String,
    val imageUrl: String?,
    val productPrice: Price?,
    val originalLoyaltyPrice: Price?,
    val quantity: Int,
    val maxQuantity: Int,
    val optionNames: List<String>,
    val optionsPrice: Price,
    val categoryId: String?,
    val categoryName: String?,
    val isAdvanceSale: Boolean,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val isRedeemable: Boolean,
    val points: Int,
    val isCombo : Boolean? = false,
    val size: String? = null,
    val productType: ProductType,
)
