package com.norvevex.mcdonalds.location_domain

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.mappers.double_.fourDigits

/** A location as latitude and longitude in degrees; Point(0.0, 0.0) stands for an unknown one. */
data class Point(val lat: Double, val lng: Double)

val EmptyPoint = Point(lat = 0.0, lng = 0.0)

fun Point?.orEmpty(): Point = orElse { EmptyPoint }

/**
 * A real point at exactly 0,0 also counts as empty, the same as EmptyPoint.
 */
fun Point.isEmpty() = lat == 0.0 && lng == 0.0

fun Point.fourDigits() = Point(lat.fourDigits(), lng.fourDigits())
