/*
 * Carries display-ready values for one cart product row, with the price and options already
 * reduced to strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

/**
 * Unlike formattedPrice, promotionPrice is nullable.
 */
data class ProductCartUiItem(
    override val id: String,
    val name: String,
    val imageUrl: String?,
    val formattedPrice: String,
    val quantity: Int,
    val maxQuantity: Int,
    val options: String,
    val promotionPrice: String?,
    val isPromo: Boolean,
    val isRedeemable: Boolean,
    val points: Int
) : CartUiItem()
