/*
 * Defines an empty-cart item whose only data is its id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

internal data class EmptyCartUiItem(override val id: String) : CartUiItem()
