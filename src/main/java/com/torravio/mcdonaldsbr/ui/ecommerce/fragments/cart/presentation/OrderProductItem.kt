/*
 * Holds one product line of an order as immutable data, keeping prices as Price values rather than
 * as formatted text.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import com.norvevex.mcdonalds.catalog_domain.model.Price

/**
 * The product and loyalty prices may be null, but optionsPrice is never null; id, idProduct and
 * identifier are three separate strings.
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
    val points: Int
)
