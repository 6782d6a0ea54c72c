/*
 * Models one coupon campaign as the network returns it: texts, images, dates kept as raw strings,
 * flags, and nested actions, restaurant link and informative data. Only activeRestaurants has no
 * default, so every constructor call must pass it, even if only as null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.campaigns

import com.google.gson.annotations.SerializedName

class ApiCampaign(
  @SerializedName("_id") val id: String? = null,
  val actions: ApiActions? = null,
  val description: String? = null,
  val descriptionDetail: String? = null,
  val expirationDate: String? = null,
  val image: String? = null,
  val imageMobile: String? = null,
  val legals: String? = null,
  val qr: Boolean = false,
  @SerializedName("restaurantsKeys") val restaurants: List<String>? = null,
  val restaurantsLink: ApiRestaurantsLink? = null,
  val tags: List<String>? = null,
  val title: String? = null,
  val titleDetail: String? = null,
  val available: Boolean = false,
  val type: String? = null,
  val activeRestaurants: List<ApiActiveRestaurant>?,
  val largeImage: String? = null,
  val smallImage: String? = null,
  val kind: String? = null,
  val link: String? = null,
  val couponValue: Double? = null,
  val informative: ApiInformativeData? = null,
  val startDate: String? = null,
  val posHelpText: String? = null
)
