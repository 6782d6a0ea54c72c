/*
 * Gson model that wraps a nullable list of permitted picking areas together with a nullable
 * dualPoint flag.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiPermittedAreasDualPoint(
  @SerializedName("permittedAreas")
  val permittedAreas: List<ApiPermittedAreas>?,
  @SerializedName("dualPoint")
  val dualPoint: Boolean?
)
