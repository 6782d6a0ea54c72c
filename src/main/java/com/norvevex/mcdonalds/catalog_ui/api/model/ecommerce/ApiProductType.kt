/*
 * Single-constant enum; Gson reads only the camel-case "crossSelling" value into it.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiProductType {
    @SerializedName("crossSelling")
    CROSS_SELLING
}
