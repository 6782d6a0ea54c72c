/*
 * One geofence given by a center point and a radius, with the JSON radius key stored as radiusKm.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.home

import com.google.gson.annotations.SerializedName

data class ApiGeofence(
  val point: ApiPoint,
  @SerializedName("radius") val radiusKm: Double
)
