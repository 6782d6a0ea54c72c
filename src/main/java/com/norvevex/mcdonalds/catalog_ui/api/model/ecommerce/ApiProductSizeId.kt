/*
 * Maps upper-case JSON size strings to constants; Gson yields null for any string not listed here.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiProductSizeId {
    @SerializedName("NONE")
    None,
    @SerializedName("SMALL")
    Small,
    @SerializedName("MEDIUM")
    Medium,
    @SerializedName("LARGE")
    Large
}
