/*
 * Gson model of an order rating that scores the order and the delivery separately, each with an
 * integer rating, a list of detail strings and free-text comments.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an instance can be built with only some parts set, for example
 * orderRating alone.
 */
data class ApiRatingOrderFields(
  @SerializedName("type")
  val type: ApiDeliveryType? = null,
  @SerializedName("orderRating")
  val orderRating: Int? = null,
  @SerializedName("orderDetails")
  val orderDetails: List<String>? = null,
  @SerializedName("orderComments")
  val orderComments: String? = null,
  @SerializedName("deliveryRating")
  val deliveryRating: Int? = null,
  @SerializedName("deliveryDetails")
  val deliveryDetails: List<String>? = null,
  @SerializedName("deliveryComments")
  val deliveryComments: String? = null
)
