/*
 * Cart item subtype whose price, options and promotion price are ready-made strings, unlike
 * OrderProductItem's Price fields.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

import com.norvevex.mcdonalds.catalog_domain.model.ProductType

/**
 * id overrides the WithId member; only promotionPrice and imageUrl may be null.
 */
data class ProductCartUiItem(
    override val id: String,
    val name: String,
    val imageUrl: String?,
    val formattedPrice: String,
    val quantity: Int,
    val maxQuantity: Int,
    val options: String,
    val promotionPrice:String?,
    val isPromo: Boolean,
    val isRedeemable: Boolean,
    val points: Int,
    val isAdvanceSale: Boolean,
    val productType: ProductType,
) : CartUiItem()
