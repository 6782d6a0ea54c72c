/*
 * Describes one selectable option with quantity limits, availability, an original and a current
 * price, an image and its own nested option groups. Together with ApiOptionGroup it forms a tree
 * of any depth.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves absent keys null, so callers must check each one
 * before use.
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
        @SerializedName("imageUrl") val imageUrl: String?
)
