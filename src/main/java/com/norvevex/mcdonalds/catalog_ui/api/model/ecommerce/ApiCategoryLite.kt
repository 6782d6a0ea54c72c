/*
 * Gson model of a category that embeds its products as ApiProductLite entries; each field is
 * nullable, so absent JSON keys stay null.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * image maps the key imageUrl.
 */
data class ApiCategoryLite(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imageUrl")
    val image: String?,
    @SerializedName("products")
    val products: List<ApiProductLite>?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("area")
    val area: String?,
    @SerializedName("idRfm")
    val idRfm: String?
)
