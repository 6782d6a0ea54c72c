/*
 * Gson model of one points movement; date stays a raw string, and unrecognized action values
 * deserialize to null.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyLastMovement(
    @SerializedName("date")
    val date: String?,
    @SerializedName("action")
    val action: ApiLoyaltyLastMovementAction?,
    @SerializedName("points")
    val points: Int?
)
