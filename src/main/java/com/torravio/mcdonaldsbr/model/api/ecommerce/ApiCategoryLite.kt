/*
 * Groups a list of lite products under a category id and title, with each nullable field filled by
 * Gson from its annotated key.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiCategoryLite(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("products") val products: List<ApiProductLite>?
)
