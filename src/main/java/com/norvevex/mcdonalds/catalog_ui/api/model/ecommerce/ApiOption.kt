/*
 * Gson model of one selectable option: quantity bounds, availability, current and original
 * ApiPrice values, and nested ApiOptionGroup lists that let an option hold groups of its own.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Nothing here checks that qty lies between min and max.
 */
data class ApiOption(
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("max")
    val max:Int?,
    @SerializedName("min")
    val min: Int?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("originalPrice")
    val originalPrice: ApiPrice?,
    @SerializedName("price")
    val price: ApiPrice?,
    @SerializedName("optionsGroups")
    val optionsGroups: List<ApiOptionGroup>?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("hide")
    val hide: Boolean?
)
