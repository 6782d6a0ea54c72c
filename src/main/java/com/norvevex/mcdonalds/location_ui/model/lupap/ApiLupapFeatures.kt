/*
 * Models one GeoJSON node that Gson fills from either a single feature or a whole collection.
 */
package com.norvevex.mcdonalds.location_ui.model.lupap

import com.google.gson.annotations.SerializedName

/**
 * The features list nests this same type, so a collection holds child features.
 */
data class ApiLupapFeatures(
    @SerializedName("type")
    val type: ApiLupapFeatureType?,

    @SerializedName("geometry")
    val geometry: ApiLupapGeometry?,

    @SerializedName("properties")
    val properties: ApiLupapProperties?,

    @SerializedName("features")
    val features: List<ApiLupapFeatures>?
)
