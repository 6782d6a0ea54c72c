/*
 * Size entry that pairs an optional ApiProductSizeId with a free-form code string from JSON.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiProductSize(
    @SerializedName("id") val id: ApiProductSizeId?,
    @SerializedName("code") val code: String?
)
