/*
 * Groups geofences in a nullable list read from the geofences JSON key.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

data class ApiGeofenceGroup(
  val geofences: List<ApiGeofence>?
)
