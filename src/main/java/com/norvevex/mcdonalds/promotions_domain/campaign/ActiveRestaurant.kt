/*
 * Restaurant id, coordinates and radius; data class equality compares all four fields.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class ActiveRestaurant(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double
)
