/*
 * One loyalty points movement read from JSON, with action and type enums.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

/**
 * The date stays raw text and is not parsed here.
 */
data class ApiLoyaltyLastMovement(
    @SerializedName("date") val date: String?,
    @SerializedName("action") val action: ApiLoyaltyLastMovementAction?,
    @SerializedName("points") val points: Int?,
    @SerializedName("type") val type: ApiLoyaltyLastMovementType?,
)
