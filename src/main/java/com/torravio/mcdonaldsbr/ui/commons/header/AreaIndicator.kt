/*
 * Pairs a service area with whether that area opens today.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea

data class AreaIndicator(
    val type: RestaurantServiceArea,
    val isOpened: Boolean
)
