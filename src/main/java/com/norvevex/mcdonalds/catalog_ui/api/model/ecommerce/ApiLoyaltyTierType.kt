/*
 * Loyalty tier kind that Gson reads from the lowercase JSON strings time or points.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiLoyaltyTierType {
    @SerializedName("time")
    Time,
    @SerializedName("points")
    Points
}
