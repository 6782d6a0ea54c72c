package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

import com.google.gson.annotations.SerializedName

/**
 * A restaurant where a campaign is active, read with Gson: id comes from "_id"; coordinates and
 * radius are 0.0 when absent.
 */
class ApiActiveRestaurant(
  @SerializedName("_id") val id: String? = null,
  val latitude: Double = 0.0,
  val longitude: Double = 0.0,
  val radius: Double = 0.0
)
