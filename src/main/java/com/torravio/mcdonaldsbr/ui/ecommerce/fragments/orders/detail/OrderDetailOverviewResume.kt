/*
 * Holds an order's cost summary as preformatted strings, with nullable taxes, coupon, discount,
 * tip and promotion name, plus an integer point count.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class OrderDetailOverviewResume(
    val type: DeliveryType,
    val subtotal: String,
    val delivery: String,
    val taxes: String?,
    val total: String,
    val couponCode: String?,
    val discountAmount: String?,
    val tip: String?,
    val points: Int,
    val discountType: UserDiscountType?,
    val namePromo: String?
) : OrderDetailItem() {
    /**
     * Constant, so every instance shares this one id.
     */
    override val id: String = "IdOrderDetailOverviewResume"
}
