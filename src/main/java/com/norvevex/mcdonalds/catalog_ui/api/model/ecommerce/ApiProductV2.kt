/*
 * Wraps two optional ApiProduct payloads, one under "view" and one under "cart".
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiProductV2(
    @SerializedName("view") val view: ApiProduct?,
    @SerializedName("cart") val cart: ApiProduct?
)
