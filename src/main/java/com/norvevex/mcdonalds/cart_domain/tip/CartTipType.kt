package com.norvevex.mcdonalds.cart_domain.tip

/**
 * Types of cart tip.
 * [Percent]: cart tip will be a percentage of the total cart.
 * [Amount]: cart tip will be an amount of money.
 */
enum class CartTipType {
    /**
     * Tells whether a tip value is read as money or as a percentage.
     */
    Amount, Percent
}
