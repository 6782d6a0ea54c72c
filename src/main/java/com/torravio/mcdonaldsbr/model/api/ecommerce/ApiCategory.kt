/*
 * Gson model of a category in which every field is nullable, so a key missing from the JSON
 * arrives as null instead of breaking a non-null Kotlin type.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("products") val products: List<ApiProduct>?
)
