package com.torravio.domain.location

/**
 * A geographic position in decimal degrees; the default is 0,0.
 */
data class Point(val lat: Double = 0.0, val lng: Double = 0.0)
