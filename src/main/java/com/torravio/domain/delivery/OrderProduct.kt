/*
 * Holds one product line of an order, with its price, discounted price, quantity, option groups
 * and loyalty points data.
 */
package com.torravio.domain.delivery

import com.norvevex.mcdonalds.catalog_domain.model.Price

/**
 * isPromo is a nullable Boolean, so it can be null as well as true or false.
 */
data class OrderProduct(
    val id: String,
    val identifier: String,
    val name: String,
    val price: Price,
    val unit: Int,
    val categoryId: String,
    val categoryName: String,
    val imageUrl: String,
    val optionGroups: List<OrderOptionGroup>,
    val priceWithDiscount: Price,
    val isPromo: Boolean?,
    val points: Int,
    val loyaltyImg: String,
    val isRedeemable: Boolean
)
