package com.norvevex.mcdonalds.orders_domain.orders

import com.norvevex.mcdonalds.catalog_domain.model.ProductType

/**
 * A product of an order with its chosen option groups, list price and discounted price.
 */
data class OrderProduct(
    val id: String,
    val identifier: String,
    val name: String,
    val price: OrderPrice,
    val unit: Int,
    val categoryId: String,
    val categoryName: String,
    val imageUrl: String,
    val options: List<OrderOptionGroup>,
    val priceWithDiscount: OrderPrice,
    val isPromo: Boolean?,
    val points: Int,
    val loyaltyImg: String,
    val isRedeemable: Boolean,
    val isChoiceSixEligible: Boolean,
    val size: String?,
    val productType: ProductType,
)
