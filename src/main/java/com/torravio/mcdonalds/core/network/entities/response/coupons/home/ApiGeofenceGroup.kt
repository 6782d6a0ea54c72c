/*
 * Holds a nullable geofence list; mapping turns null into an empty list.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

data class ApiGeofenceGroup(
    val geofences: List<ApiGeofence>?
)
