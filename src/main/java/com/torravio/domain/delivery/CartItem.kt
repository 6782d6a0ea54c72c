/*
 * Describes one cart line: a product with quantity, option groups, per-unit product and option
 * prices, promotion data and redemption points.
 */
package com.torravio.domain.delivery

data class CartItem(
        val id: String,
        val identifier: String,
        val idProduct: String,
        val quantity: Int,
        val groups: List<CartItemGroup>,
        val productPrice: Long,
        val optionsPrice: Long,
        val taxesPrice: Long,
        val isPromo: Boolean,
        val promotionAmount: Long,
        val isRedeemable: Boolean,
        val points: Int
)
