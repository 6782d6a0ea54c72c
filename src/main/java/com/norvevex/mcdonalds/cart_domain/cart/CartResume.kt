/*
 * Immutable summary of a cart that groups prices, delivery details, promotion, points and payment
 * methods into one value.
 */
package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Only tip and products have defaults, both null, so every other field must be passed explicitly,
 * even the nullable shipment, promotion and discount.
 */
data class CartResume(
    val subtotal: Price,
    val total: Price,
    val shipment: Price?,
    val address: String,
    val deliveryType: DeliveryType,
    val promotion: PromotionItem?,
    val taxes: Price,
    val tip: Price? = null,
    val points: Int,
    val products: List<CartItem>? = null,
    val discount: Price?,
    val gPayPromo: Boolean,
    val availablePaymentMethods: List<CartPaymentMethod>,
    val orderMcDia: Boolean
)
