/*
 * Whether a movement added or redeemed points, matched from "ADD" or "REDEEM".
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

enum class ApiLoyaltyLastMovementAction {
    @SerializedName("ADD") ADD, @SerializedName("REDEEM") REDEEM;

    companion object
}
