package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * Tax configuration of a price as the API sends it; any key may be missing.
 */
data class ApiTax(
    @SerializedName("id")
    val id: String?,
    @SerializedName("rule")
    val rule: String?,
    @SerializedName("type")
    val type: String?,
)
