/*
 * Gson model that nests the rating fields under the JSON key rating.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiRatingOrder(
  @SerializedName("rating")
  val rating: ApiRatingOrderFields? = null
)
