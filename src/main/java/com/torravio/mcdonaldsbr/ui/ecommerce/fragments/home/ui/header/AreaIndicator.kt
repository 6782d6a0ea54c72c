package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header

import com.torravio.domain.restaurants.RestaurantServiceArea

/**
 * Pairs a service area with whether it is open today.
 */
data class AreaIndicator(
    val type: RestaurantServiceArea,
    val isOpened: Boolean
)
