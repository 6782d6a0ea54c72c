/*
 * Gson model of an order's pick-up choice; the JSON key "area" fills the method property.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ApiOrderPickingMethod

data class ApiOrderPickUp(
    @SerializedName("area")
    val method: ApiOrderPickingMethod,
    @SerializedName("serviceNumber")
    val serviceNumber: String?
)
