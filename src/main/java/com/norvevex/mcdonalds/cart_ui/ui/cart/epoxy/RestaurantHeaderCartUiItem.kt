/*
 * Cart UI item carrying an Int image and optional type name, name and address text.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

data class RestaurantHeaderCartUiItem(
    override val id: String,
    val image: Int,
    val typeName: String?,
    val name: String?,
    val address: String?,
) : CartUiItem()
