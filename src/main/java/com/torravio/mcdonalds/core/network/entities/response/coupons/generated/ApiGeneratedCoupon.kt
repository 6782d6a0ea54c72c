package com.torravio.mcdonalds.core.network.entities.response.coupons.generated

import com.google.gson.annotations.SerializedName
import com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns.ApiCampaign

/**
 * A coupon generated for the user, read with Gson: id comes from "_id"; dates are text in
 * "yyyy-MM-dd'T'HH:mm:ss'Z'" and every field but sendPush may be absent.
 */
data class ApiGeneratedCoupon(
  @SerializedName("_id") val id: String? = null,
  val campaign: ApiCampaign? = null,
  val restaurantKey: String? = null,
  val pdf: String? = null,
  val passbook: String? = null,
  val code: String? = null,
  val expirationDate: String? = null,
  val status: String? = null,
  val sendPush: Boolean = false,
  val deliveredAt: String? = null,
  val qr: String? = null,
  val informative: Boolean? = null
)
