package com.norvevex.mcdonalds.cart_ui.analytics.funnel

import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.OrderProductItem
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

/**
 * A cart line for the funnel events: its product price with the price of its options and its
 * quantity, with the promotion code and the discount the promotion gives it.
 */
fun OrderProductItem.toFunnelProduct(promotionCode: String?, promotionAmount: Long?): EcommerceFunnelProduct =
    EcommerceFunnelProduct(
        id = identifier,
        name = name,
        price = (productPrice?.amount.orZero() + optionsPrice.amount).toDouble(),
        categoryName = categoryName.orEmpty(),
        qty = quantity,
        coupon = promotionCode,
        discount = promotionAmount?.toDouble(),
        points = points.takeIf { isRedeemable }.orZero(),
        loyalty = isRedeemable,
        isCombo = isCombo,
        size = size,
        isAdvanceSale = isAdvanceSale
    )
