/*
 * Fixed string ids for the restaurant header and empty cart UI items.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy

const val IdRestaurantHeaderCartUiItem = "IdRestaurantHeaderCartUiItem"
const val IdEmptyCartUiItem = "IdEmptyCartUiItem"
