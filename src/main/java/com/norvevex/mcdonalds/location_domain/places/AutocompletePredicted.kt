package com.norvevex.mcdonalds.location_domain.places

/**
 * [placesId]: Place identifier
 * [address]: Street address
 * [distance]: Distance to the place
 */
data class AutocompletePredicted (
    val placesId: String,
    val address: String,
    val complementAddress: String,
    val distance : String
)
