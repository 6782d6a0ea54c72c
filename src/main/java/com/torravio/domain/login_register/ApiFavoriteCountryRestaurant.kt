/*
 * Holds a country with its list of restaurant codes, and either may be null.
 */
package com.torravio.domain.login_register

data class ApiFavoriteCountryRestaurant(
    val country: String?,
    val restaurants: List<ApiFavoriteRestaurantCode>?
)
