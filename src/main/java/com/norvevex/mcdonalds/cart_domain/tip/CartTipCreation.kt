package com.norvevex.mcdonalds.cart_domain.tip

/**
 * Tip chosen for a cart: [amount] is money or a percentage, as [type] says.
 */
data class CartTipCreation(
    val amount: Long,
    val type: CartTipType,
)
