/*
 * Holds in one immutable value a cart with its delivery type and address, plus an optional
 * promotion, tip, currency and price configs, fee and area.
 */
package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.cart_domain.tip.CartTipCreation
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.ComputePriceConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * deliveryType sits here and also in cart.type, and nothing in this class keeps the two in
 * agreement.
 */
data class CartCalculatePricesData(
    val address: String?,
    val deliveryType: DeliveryType,
    val cart: Cart,
    val promotion: PromotionItem?,
    val tip: CartTipCreation?,
    val config: CurrencyConfig?,
    val isPromotionEngine: Boolean,
    val computePriceConfig: ComputePriceConfig?,
    val fee: Long?,
    val areaId: String?,
)
