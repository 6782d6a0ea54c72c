/*
 * Holds one latitude and longitude pair as two non-null doubles with no defaults.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.home

data class ApiPoint(
  val lat: Double,
  val lng: Double
)
