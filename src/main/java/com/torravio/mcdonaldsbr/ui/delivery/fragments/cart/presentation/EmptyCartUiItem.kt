/*
 * Cart list row that carries nothing but its id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

data class EmptyCartUiItem(
    override val id: String
) : CartUiItem()
