/*
 * Pairs a country string with its list of favourite vehicles.
 */
package com.norvevex.mcdonalds.user_domain

data class FavoriteCountryVehicle(
    val country: String,
    val vehicles: List<FavoriteVehicle>
)
