/*
 * Groups a country string with its list of restaurant codes.
 */
package com.torravio.mcdonaldsbr.model.api.im

data class ApiFavoriteCountryRestaurant(
    val country: String,
    val restaurants: List<ApiFavoriteRestaurantCode>
)
