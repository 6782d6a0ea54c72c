/*
 * Holds one generated coupon parsed from a JSON response; every field has a default, so keys
 * missing from the JSON come back as null or false.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.generated

import com.torravio.mcdonaldsbr.data.api.entities.response.coupons.campaigns.ApiCampaign
import com.google.gson.annotations.SerializedName

data class ApiGeneratedCoupon(

  @SerializedName("_id")
  val id: String? = null,

  val campaign: ApiCampaign? = null,
  val restaurantKey: String? = null,
  val pdf: String? = null,
  val passbook: String? = null,
  val code: String? = null,
  val expirationDate: String? = null,
  val status: String? = null,
  val sendPush: Boolean = false,

  val deliveredAt: String? = null
)
