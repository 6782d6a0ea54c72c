/*
 * Mutable latitude/longitude pair used as coordinates by MCBeacon and MCGeofence.
 */
package com.norvevex.mcdonalds.push_notification_domain.location

data class PushPoint(
    var lat: Double,
    var lng: Double
)
