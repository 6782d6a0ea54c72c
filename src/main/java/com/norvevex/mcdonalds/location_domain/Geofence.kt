/*
 * Describes a circular area as a centre Point and a radius in kilometres.
 */
package com.norvevex.mcdonalds.location_domain

data class Geofence(val point: Point, val radiusKm: Double)
