/*
 * Wraps the permitted areas with a dualPoint flag; both stay null when missing from the JSON.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiPermittedAreasDualPoint(
    @SerializedName("permittedAreas")
    val permittedAreas: List<ApiPermittedAreas>?,
    @SerializedName("dualPoint")
    val dualPoint: Boolean?
)
