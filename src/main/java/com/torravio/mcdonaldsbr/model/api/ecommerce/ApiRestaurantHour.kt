/*
 * Gson model of a restaurant's opening and closing hours, kept as raw strings.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiRestaurantHour(
  @SerializedName("hourOpen")
  val hourOpen: String?,
  @SerializedName("hourClose")
  val hourClose: String?
)
