package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one page of points movements: its pagination counters and that page's items, each
 * nullable.
 */
data class ApiLoyaltyLastMovementPage(
    @SerializedName("pagination") val pagination: ApiLoyaltyPageInfo?,
    @SerializedName("items") val items : List<ApiLoyaltyLastMovement>?,
)
