/*
 * Origin of a movement, read from the exact uppercase JSON strings.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

enum class ApiLoyaltyLastMovementType {
    @SerializedName("PURCHASE") PURCHASE, @SerializedName("BONUS") BONUS,
}
