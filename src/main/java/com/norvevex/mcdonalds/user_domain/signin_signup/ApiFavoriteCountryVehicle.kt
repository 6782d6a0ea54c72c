/*
 * Pairs a nullable country with its nullable list of favourite vehicle items.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

data class ApiFavoriteCountryVehicle(
    val country: String?,
    val items: List<ApiFavoriteVehicleItem>?
)
