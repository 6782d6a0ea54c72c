package com.norvevex.mcdonalds.user_domain

/**
 * The code of one favourite restaurant, as FavoriteCountryRestaurant lists them.
 */
data class FavoriteRestaurantCode(
    val code: String
)
