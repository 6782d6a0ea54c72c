/*
 * Loyalty tier entry whose end value stays an unparsed string and whose products are
 * ApiProductLite records.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiProductTier(
    @SerializedName("tier") val tier: String?,
    @SerializedName("end") val end: String?,
    @SerializedName("type") val type: ApiLoyaltyTierType?,
    @SerializedName("products") val products: List<ApiProductLite>?
)
