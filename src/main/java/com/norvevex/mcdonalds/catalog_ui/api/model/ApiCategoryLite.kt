/*
 * Gson model of a category in lite form with its lite products; each field is nullable, so missing
 * keys read as null.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCategoryLite(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("products") val products: List<ApiProductLite>?,
    @SerializedName("active") val active: Boolean?,
    @SerializedName("area") val area: String?,
    @SerializedName("idRfm") val idRfm: String?
)
