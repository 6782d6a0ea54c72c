/*
 * Describes one product row in the cart, where the option names are joined with " - ". The mappers
 * always change expandedText together with expanded.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

data class ProductCartUiItem(
        override val id: String,
        val name: String,
        val imageUrl: String?,
        val formattedPrice: String,
        val quantity: Int,
        val maxQuantity: Int,
        val options: String,
        val expandedText: String?,
        val expanded: Boolean
) : CartUiItem()
