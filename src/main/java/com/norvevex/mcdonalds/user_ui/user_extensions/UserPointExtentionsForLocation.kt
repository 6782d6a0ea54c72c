/*
 * Measures the distance in meters between two UserPoint coordinates by wrapping each one in an
 * Android Location.
 */
package com.norvevex.mcdonalds.user_ui.user_extensions

import android.location.Location

import com.norvevex.mcdonalds.user_domain.user.location.UserPoint

fun UserPoint.distanceTo(point: UserPoint): Float {
    // The provider strings only label the Location objects and do not affect the distance.
    val userPoint = Location("UserLocation").apply {
        latitude = point.lat
        longitude = point.lng
    }
    val selectedRestaurantPoint = Location("RestaurantLocation").apply {
        latitude = this@distanceTo.lat
        longitude = this@distanceTo.lng
    }
    return userPoint.distanceTo(selectedRestaurantPoint)
}
