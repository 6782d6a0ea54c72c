/*
 * Cart item subtype that carries only an id and no product data.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

data class EmptyCartUiItem(
    override val id: String,
) : CartUiItem()
