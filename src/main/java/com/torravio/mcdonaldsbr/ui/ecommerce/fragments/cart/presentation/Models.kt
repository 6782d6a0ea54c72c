/*
 * Declares two string constants, each holding its own name as value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

internal const val IdRestaurantHeaderCartUiItem =
    "IdRestaurantHeaderCartUiItem"

internal const val IdEmptyCartUiItem =
    "IdEmptyCartUiItem"
