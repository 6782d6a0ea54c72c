/*
 * Two flags for a cart: whether it is valid and whether it changed.
 */
package com.norvevex.mcdonalds.home_domain.ecommerce

data class CartStatus(
    val isValid: Boolean,
    val hasChanged: Boolean
)
