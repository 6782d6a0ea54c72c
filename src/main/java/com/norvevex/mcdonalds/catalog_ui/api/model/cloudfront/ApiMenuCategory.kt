/*
 * Holds one menu category decoded from JSON, with each property bound to its JSON key through a
 * SerializedName annotation.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.cloudfront

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key absent from the JSON leaves its property null, or false
 * for combo.
 */
data class ApiMenuCategory(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("layout") val layout: String? = null,
    @SerializedName("combo") val combo: Boolean = false,
    @SerializedName("infoLink") val infoLink: String? = null,
    @SerializedName("infoDescription") val infoDescription: String? = null
)
