/*
 * Records a restaurant's id, latitude, longitude and radio; as a data class it compares by value.
 */
package com.torravio.mcdonalds.domain.entities.coupons.campaigns

data class ActiveRestaurant(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radio: Double
)
