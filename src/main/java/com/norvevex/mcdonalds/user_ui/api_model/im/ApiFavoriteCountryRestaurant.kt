/*
 * Groups a mutable list of ApiFavoriteRestaurantCode entries under one country string.
 */
package com.norvevex.mcdonalds.user_ui.api_model.im

data class ApiFavoriteCountryRestaurant(
    val country: String,
    val restaurants: MutableList<ApiFavoriteRestaurantCode>
)
