/*
 * Gson model of one picking method entry and its disabled flag; either field may be null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ApiOrderPickingMethod

data class ApiPermittedAreas(
  @SerializedName("name")
  val name: ApiOrderPickingMethod?,
  @SerializedName("disabled")
  val disabled: Boolean?
)
