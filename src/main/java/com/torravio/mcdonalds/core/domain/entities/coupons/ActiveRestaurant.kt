/*
 * Holds a restaurant id with latitude, longitude and radius, and all four must be given.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class ActiveRestaurant(val id: String,
                            val latitude: Double,
                            val longitude: Double,
                            val radius: Double) {

}
