/*
 * Gson model wrapping a nullable list of permitted areas with two nullable flags.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key saleTypeActive is read into the property saleType, so the names differ.
 */
data class ApiPermittedAreasDualPoint(

    @SerializedName("permittedAreas")
    val permittedAreas: List<ApiPermittedAreas>?,

    @SerializedName("dualPoint")
    val dualPoint: Boolean?,

    @SerializedName("saleTypeActive")
    val saleType: Boolean?

)
