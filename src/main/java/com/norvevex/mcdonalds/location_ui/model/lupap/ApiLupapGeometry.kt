/*
 * Holds a geometry's coordinate array as Gson reads it from JSON.
 */
package com.norvevex.mcdonalds.location_ui.model.lupap

import com.google.gson.annotations.SerializedName

data class ApiLupapGeometry(
    @SerializedName("coordinates")
    val coordinates: List<Double>?
)
