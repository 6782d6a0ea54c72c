/*
 * Immutable restaurant dialog state: a shown flag, false by default, and an optional area.
 */
package com.norvevex.mcdonalds.restaurants_domain.restaurant_modal

data class RestaurantSelectionModalData(
    val showingRestaurantDialog: Boolean = false,
    val area: String? = null
)
