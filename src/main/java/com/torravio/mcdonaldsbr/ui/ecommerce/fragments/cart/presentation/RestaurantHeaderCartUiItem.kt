/*
 * Holds a restaurant header row for the cart; every text field except id may be null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

data class RestaurantHeaderCartUiItem(
    override val id: String,
    val image: Int,
    val typeName: String?,
    val name: String?,
    val address: String?
) : CartUiItem()
