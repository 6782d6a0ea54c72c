/*
 * One product row of the order overview, with its id supplied by the caller rather than fixed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

data class OrderDetailOverviewProduct(
    override val id: String,
    val name: String,
    val price: String,
    val unit: Int,
    val optionNames: String,
    val priceWithDiscount: String?,
    val isPromo: Boolean?,
    val points: Int
) : OrderDetailItem()
