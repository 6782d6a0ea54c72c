/*
 * Holds display data for one restaurant; distance is already text, infoStatus may be null, and
 * isClosed defaults to false when omitted.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import com.norvevex.mcdonalds.location_domain.Point

data class RestaurantUi(
    val id: String,
    val name: String,
    val city: String,
    val isFavorite: Boolean,
    val address: String,
    val distance: String,
    val selected : Boolean,
    val point: Point,
    val isLoyalty : Boolean,
    val infoStatus : InfoStatusUi?,
    val isClosed : Boolean = false,
)
