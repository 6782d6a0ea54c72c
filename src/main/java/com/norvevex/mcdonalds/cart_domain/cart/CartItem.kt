package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_domain.model.PromotionLite

/**
 * Prices are Long amounts kept apart: productPrice, optionsPrice and taxesPrice are separate
 * fields, so any total must combine them itself. Size defaults to null, and isCombo and promotions
 * may be null as well as false or empty.
 */
data class CartItem(
    val id: String,
    val identifier: String,
    val idProduct: String,
    val name: String?,
    val description: String,
    val quantity: Int,
    val groups: List<CartItemGroup>,
    val productPrice: Long,
    val optionsPrice: Long,
    val categoryName: String?,
    val taxesPrice: Long,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val isRedeemable: Boolean,
    val points: Int,
    val catalogProduct: Product,
    val isPromoApplied: Boolean,
    val isCombo: Boolean?,
    val size: String? = null,
    val productType: ProductType,
    val promotions: List<PromotionLite>?
)
