/*
 * Gson model of an order's data as needed to repeat it: restaurant, price, products, the delivery
 * place, and the delivery type read from the JSON key area.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiRepeatOrder(
  @SerializedName("restaurant")
  val restaurant: ApiRestaurant?,
  @SerializedName("price")
  val price: ApiOrderPrice?,
  @SerializedName("products")
  val products: List<ApiOrderProduct>?,
  @SerializedName("area")
  val area: ApiDeliveryType?,
  @SerializedName("deliveryPlace")
  val deliveryPlace: ApiDeliveryPlace?
)
