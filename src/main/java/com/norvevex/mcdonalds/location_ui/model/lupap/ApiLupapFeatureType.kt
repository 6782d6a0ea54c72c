/*
 * Lists the two GeoJSON object kinds Gson maps from the type string.
 */
package com.norvevex.mcdonalds.location_ui.model.lupap

import com.google.gson.annotations.SerializedName

enum class ApiLupapFeatureType {
    @SerializedName("Feature")
    Feature,
    @SerializedName("FeatureCollection")
    FeatureCollection
}
