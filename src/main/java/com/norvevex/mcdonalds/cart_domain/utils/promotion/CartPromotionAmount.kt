package com.norvevex.mcdonalds.cart_domain.utils.promotion

import com.norvevex.mcdonalds.cart_domain.cart.CartResume

/**
 * The discount the cart's promotion gives one product; null when there is no promotion or it
 * does not cover that product.
 */
fun CartResume.calculatePromotionAmountByProduct(productId: String): Long? =
    promotion?.cartProducts?.firstOrNull { it.id == productId }?.discount
