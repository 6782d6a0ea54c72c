/*
 * Gson model of one selectable option with its quantity bounds, availability, original and current
 * price, image and hide flag.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce.ApiPrice

/**
 * Its optionsGroups hold ApiOptionGroup, which lists ApiOption again, so options and groups nest
 * to any depth.
 */
data class ApiOption(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("max") val max: Int?,
    @SerializedName("min") val min: Int?,
    @SerializedName("qty") val qty: Int?,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("originalPrice") val originalPrice: ApiPrice?,
    @SerializedName("price") val price: ApiPrice?,
    @SerializedName("optionsGroups") val optionsGroups: List<ApiOptionGroup>?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("hide") val hide: Boolean?
)
