/*
 * Restaurant location and radius; all four fields must be given.
 */
package com.torravio.domain.campaign

data class ActiveRestaurant(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double
)
