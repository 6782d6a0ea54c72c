/*
 * Extension functions that convert the domain Point to and from map types, build search bounds
 * around it and measure distances between points. The coordinate 0,0 marks an empty point: orEmpty
 * produces it and isEmpty tests for it.
 */
package com.torravio.mcdonaldsbr.extensions

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.maps.android.SphericalUtil
import com.norvevex.mcdonalds.core_domain.domain_mappers.double_.fourDigits
import com.norvevex.mcdonalds.location_domain.Point
import kotlin.math.sqrt

fun Point?.orEmpty(): Point {
    return this ?: Point(0.0, 0.0)
}

fun Point.isEmpty(): Boolean {
    return lat == 0.0 && lng == 0.0
}

fun Point.fourDigits(): Point {
    return Point(lat.fourDigits(), lng.fourDigits())
}

/**
 * Each corner is offset by radius times √2 along the 225° and 45° diagonals, so the square's sides
 * sit radius meters from the center; for example, 1000 m puts the corners about 1414 m away.
 */
fun Point.toBounds(radiusInMeters: Double): LatLngBounds {
    // Geographic point of the southwest corner
    val southwest = SphericalUtil.computeOffset(
        LatLng(lat, lng),
        sqrt(2.0) * radiusInMeters,
        225.0
    )

    // Geographic point of the northeast corner
    val northeast = SphericalUtil.computeOffset(
        LatLng(lat, lng),
        sqrt(2.0) * radiusInMeters,
        45.0
    )

    return LatLngBounds(southwest, northeast)
}

fun LatLngBounds.toRectangularBounds(): RectangularBounds {
    return RectangularBounds.newInstance(this)
}

fun Point.toLatLng(): LatLng {
    return LatLng(lat, lng)
}

fun LatLng.toPoint(): Point {
    return Point(latitude, longitude)
}

fun Point.distanceTo(point: Point): Float {
    val loc = Location("UserLocation").apply {
        latitude = point.lat
        longitude = point.lng
    }

    val restaurantLocation = Location("RestaurantLocation").apply {
        latitude = lat
        longitude = lng
    }

    val distanceInMeters = loc.distanceTo(restaurantLocation)

    return distanceInMeters
}

private const val NEAR_DISTANCE_METERS = 500
fun Point.nearTo(point: Point?, distance: Int = NEAR_DISTANCE_METERS): Boolean {
    // A null point never counts as near, and the limit is inclusive, so a point exactly 500 m away
    // is near by default.
    return point != null && distanceTo(point) <= distance
}
