/*
 * Pairs a country string with its list of favourite restaurant codes.
 */
package com.norvevex.mcdonalds.user_domain

data class FavoriteCountryRestaurant(
    val country: String,
    val favorites: List<FavoriteRestaurantCode>
)
