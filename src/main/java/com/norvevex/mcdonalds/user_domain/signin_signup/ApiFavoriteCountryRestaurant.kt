/*
 * Pairs a nullable country with its nullable list of favourite restaurant codes.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class ApiFavoriteCountryRestaurant(
    val country: String?,
    val restaurants: List<ApiFavoriteRestaurantCode>?
)
