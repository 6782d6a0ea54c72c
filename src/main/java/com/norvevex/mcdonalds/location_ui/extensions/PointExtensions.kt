/*
 * Converts between the domain Point and Google Maps types, builds square search bounds around a
 * point, and measures distances; nearTo builds on distanceTo with an inclusive default threshold.
 */
package com.norvevex.mcdonalds.location_ui.extensions

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.maps.android.SphericalUtil
import com.norvevex.mcdonalds.location_domain.Point

import kotlin.math.sqrt

private const val NEAR_DISTANCE_METERS = 500

fun Point.toBounds(radiusInMeters: Double): LatLngBounds {
    // Corners lie on the diagonal, so offsetting by radius times √2 at 225° and 45° gives a box
    // whose sides sit about radius from the center; e.g. 1000 m puts each corner about 1414 m
    // away.
    val southwestCorner = SphericalUtil.computeOffset(
        LatLng(lat, lng),
        radiusInMeters * sqrt(2.0),
        225.0,
    )
    val northeastCorner = SphericalUtil.computeOffset(
        LatLng(lat, lng),
        radiusInMeters * sqrt(2.0),
        45.0,
    )
    return LatLngBounds(southwestCorner, northeastCorner)
}

fun LatLngBounds.toRectangularBounds(): RectangularBounds = RectangularBounds.newInstance(this)

fun Point.toLatLng() = LatLng(
    lat,
    lng,
)

fun LatLng.toPoint() = Point(latitude, longitude)

fun Point.distanceTo(point: Point): Float {
    val userLocation = Location("UserLocation").apply {
        latitude = point.lat
        longitude = point.lng
    }
    val restaurantLocation = Location("RestaurantLocation").apply {
        latitude = this@distanceTo.lat
        longitude = this@distanceTo.lng
    }
    return userLocation.distanceTo(restaurantLocation)
}

/**
 * A null point counts as not near, and the bound is inclusive, so exactly 500 m is near.
 */
fun Point.nearTo(point: Point?, distance: Int = NEAR_DISTANCE_METERS): Boolean {
    return if (point != null) {
        distanceTo(point) <= distance
    } else {
        false
    }
}
