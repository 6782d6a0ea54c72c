/*
 * Fixed ids that the cart mappers give to the header row and the empty-cart row.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.cart.presentation

const val IdRestaurantHeaderCartUiItem = "IdRestaurantHeaderCartUiItem"

const val IdEmptyCartUiItem = "IdEmptyCartUiItem"
