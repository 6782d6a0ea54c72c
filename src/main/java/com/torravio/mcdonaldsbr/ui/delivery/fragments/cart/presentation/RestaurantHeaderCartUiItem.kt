/*
 * Describes the cart header row, where image is 0 and typeName is null for any delivery type other
 * than PickUp or Delivery.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

import androidx.annotation.DrawableRes

data class RestaurantHeaderCartUiItem(
        override val id: String,
        @DrawableRes val image: Int,
        val typeName: String?,
        val name: String?,
        val address: String?
) : CartUiItem()
